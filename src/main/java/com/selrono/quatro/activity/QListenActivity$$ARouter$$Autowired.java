/*
 * ARouter's inject hands the target activity to this class, and the cast assumes it is a
 * QListenActivity.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "num" extra into QListenActivity; without it num keeps its current value.
 */
public class QListenActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched, but num is an int and is read straight from the
    // intent.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QListenActivity substitute = (QListenActivity) target;
    // Example: an intent carrying num 20 sets the field to 20, while an intent without it leaves
    // the field's default of 0.
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
  }
}
