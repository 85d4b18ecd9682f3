/*
 * Walks the VIP screen end to end against the StubServer. It opens the screen through its ARouter
 * path from a plain host activity and waits for the three items the server lists. It checks that
 * the first item is preselected and that submitting without a phone only shows a toast. After the
 * second item is chosen, it checks that the phone reaches the server under that item's id alone.
 */
package com.selrono.quatro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.activity.VipActivity;
import com.peanuts.rubbish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * Clicks submit and runs the UI work it posts; a reply from the server may still be on its
     * way, hence idleUntil wherever one is awaited.
     */
    private static void submit(VipActivity vip) {
        vip.findViewById(R.id.tv_submit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void itemsListedFirstChosenAndPhoneSubmittedForTheChosenItem() throws Exception {
        StubServer server = TestSupport.server();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, navigation only records the started intent on the host; the next line
        // builds VipActivity from that intent, extras included.
        ARouter.getInstance().build("/vip/vip").navigation(host);
        final VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        // The items load from the server asynchronously, so the test waits until the three rows
        // exist.
        TestSupport.idleUntil(() -> vip.ll_items.getChildCount() == 3);
        assertEquals("月度会员  ¥18.00", ((TextView) vip.ll_items.getChildAt(0)).getText().toString());
        assertTrue(vip.ll_items.getChildAt(0).isSelected());

        submit(vip);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        vip.ll_items.getChildAt(1).performClick();
        assertFalse(vip.ll_items.getChildAt(0).isSelected());
        assertTrue(vip.ll_items.getChildAt(1).isSelected());
        long chosenId = vip.items.get(1).getId();
        vip.edt_phone.setText("13900000002");
        submit(vip);
        // The success toast appears only after the server's reply, so the test waits for it
        // instead of asserting at once.
        TestSupport.idleUntil(() -> "提交成功，我们会尽快联系您".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.phones(chosenId).size());
        assertEquals("13900000002", server.phones(chosenId).get(0));
        // Item 0 was chosen at the first, phone-less submit, so its empty list also shows that
        // submit sent nothing to the server.
        assertTrue(server.phones(vip.items.get(0).getId()).isEmpty());
    }
}
