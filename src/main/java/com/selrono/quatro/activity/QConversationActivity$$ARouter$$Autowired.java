/*
 * Fills QConversationActivity's chat partner and message-list id from the launching Intent: a
 * serializable "user" extra cast to UserVo, and a long "id" extra.
 */
package com.selrono.quatro.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.miriria.base_self_innovate.model.vo.UserVo;

public class QConversationActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QConversationActivity substitute = (QConversationActivity) target;
        // There is no fallback here: a missing "user" extra leaves targetUser null, and onCreate
        // replaces that with an empty UserVo.
        substitute.targetUser = (UserVo) substitute.getIntent().getSerializableExtra("user");
        // A missing "id" keeps the field at 0, which the activity reads as "no message-list row
        // yet".
        substitute.messageListId = substitute.getIntent().getLongExtra("id", substitute.messageListId);
    }


}
