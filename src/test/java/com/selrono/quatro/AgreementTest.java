/*
 * Checks that the agreement screen, opened through its router path, shows the privacy policy for
 * type 1 and the user agreement otherwise. Both the title and the body are checked.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.QAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    private QAgreementActivity open(int type) {
        // The plain host activity exists only to launch from. The router starts the screen through
        // it, and the recorded intent, extras included, then opens the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/app/agreement").withInt("type", type).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(QAgreementActivity.class, intent).setup().get();
    }

    @Test
    public void typeOneShowsPrivacyAnyOtherTheUserAgreement() {
        QAgreementActivity privacy = open(1);
        assertEquals("隐私政策", privacy.tv_title.getText().toString());
        assertEquals(privacy.getString(R.string.pPolice), privacy.tv_content.getText().toString());

        // 2 stands for every type other than 1.
        QAgreementActivity agreement = open(2);
        assertEquals("用户协议", agreement.tv_title.getText().toString());
        assertEquals(agreement.getString(R.string.uAgreement), agreement.tv_content.getText().toString());
    }
}
