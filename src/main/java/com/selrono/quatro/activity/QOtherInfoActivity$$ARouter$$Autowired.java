/*
 * Copies the launching Intent's extras into QOtherInfoActivity's @Autowired fields when
 * ARouter.inject runs on it. The serializable "user" extra becomes user and the string "song"
 * extra becomes song; an absent extra leaves the field null.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class QOtherInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QOtherInfoActivity substitute = (QOtherInfoActivity)target;
    substitute.user = (UserVo)substitute.getIntent().getSerializableExtra("user");
    substitute.song = substitute.getIntent().getStringExtra("song");
  }
}
