/*
 * Looks up the serialization service through ARouter, then fills QAgreementActivity's
 * agreementType from the int extra "type" of the Intent that launched it.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class QAgreementActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QAgreementActivity substitute = (QAgreementActivity) target;
        // With no "type" extra, getIntExtra returns the field's current value, which is still the
        // int default 0 at this point.
        substitute.agreementType = substitute.getIntent().getIntExtra("type", substitute.agreementType);
    }


}
