/*
 * Fills QDynamicActivity.circleResponse from the Serializable intent extra named "entity" when
 * ARouter injects that activity, after first fetching ARouter's SerializationService into its own
 * field.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;

public class QDynamicActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QDynamicActivity substitute = (QDynamicActivity) target;
    substitute.circleResponse = (CircleListRespone) substitute.getIntent().getSerializableExtra("entity");
  }
}
