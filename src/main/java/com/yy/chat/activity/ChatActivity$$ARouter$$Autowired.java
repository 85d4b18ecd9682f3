/*
 * ChatActivity.onCreate calls ARouter.getInstance().inject(this), which runs inject and reads the
 * launching Intent's extras into the public fields. It must run before any of those fields is
 * read.
 */
package com.yy.chat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "toUserId", "toUserName" and "toUserImId" extras into ChatActivity; a missing long
 * keeps its current value, a missing String leaves null.
 */
public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity) target;
    // For a freshly created ChatActivity, that current value is 0, which would then be used as the
    // peer when toUserImId is empty.
    substitute.toUserId = substitute.getIntent().getLongExtra("toUserId", substitute.toUserId);
    substitute.toUserName = substitute.getIntent().getStringExtra("toUserName");
    substitute.toUserImId = substitute.getIntent().getStringExtra("toUserImId");
  }
}
