/*
 * Fills QOtherListenActivity's @Autowired user and song from its launching Intent when
 * ARouter.inject is called. The "user" extra is read as Serializable and cast to UserVo, and
 * "song" is read as a string; a missing extra gives null.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class QOtherListenActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QOtherListenActivity substitute = (QOtherListenActivity)target;
    substitute.user = (UserVo)substitute.getIntent().getSerializableExtra("user");
    substitute.song = substitute.getIntent().getStringExtra("song");
  }
}
