/*
 * Robolectric tests that drive the profile screens end to end: the user's own page, editing the
 * profile, the first-time info form, the listeners list, following other users and the other
 * user's listening screen. The static helpers are shared with SongTest. route starts an ARouter
 * path from a bare host activity, next builds the screen that host started from the recorded
 * intent, click idles the main looper so posted work finishes, and row lays out a RecyclerView so
 * its holders exist. The tests share state through BaseApplication's greenDAO session,
 * SessionManager's login info, the saved song JSON and the application-wide MediaPlayer, so each
 * test signs in or seeds data before opening a screen.
 */
package com.selrono.quatro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.UserDataDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.data.*;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.*;
import com.selrono.quatro.adapter.Q_FocusAdapter.FocusViewHolder;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_SongUtil;

import core.app.base.util.JsonUtil;
import core.app.base.util.SessionManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Shared by SongTest. Idling the main looper after the click runs any work the click posted to
     * the main thread before the caller asserts on its effects.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, created as the system would. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start gets null and fails on getComponent. The same intent, extras included, is handed
        // to buildActivity, and setup() takes the new screen through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** A host activity that navigated to the postcard. */
    static Activity route(Postcard postcard) {
        // A throwaway Activity serves as the context ARouter navigates from, so its shadow records
        // the started intent for next to read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(host);
        return host;
    }

    static RecyclerView.ViewHolder row(RecyclerView rlv, int position) {
        // A RecyclerView binds no rows until it is measured and laid out, so without this exact
        // 720 by 1280 pass findViewHolderForAdapterPosition returns null. A position whose row
        // falls outside that area still returns null.
        rlv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rlv.layout(0, 0, 720, 1280);
        return rlv.findViewHolderForAdapterPosition(position);
    }

    /** Signs a user in whose row holds 5 listeners and a song, with saved songs. */
    static void signIn(String token) throws Exception {
        // TestSupport.signIn gives the session user; that user's greenDAO row is then edited in
        // place so the screens read known values.
        UserVo user = TestSupport.signIn(token);
        UserDataDao dao = BaseApplication.getInstance().getDaoSession().getUserDataDao();
        // unique() returns the single row stored for this user id.
        UserData data = dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(user.getUserId())).unique();
        // The 5 is checked three times: by the text on the own page, by the "num" extra the listen
        // row passes on, and by the listen list's row count.
        data.setUserListenNum(5);
        data.setUserSongName("晴天");
        dao.update(data);
        // Stores the built-in song list as JSON, so song screens and the profile's song name have
        // data to read.
        Q_SongUtil.setSongData(JsonUtil.toJson(Q_DataUtil.getSongData()));
    }

    /**
     * Every Mine test goes through the "/app/mine" route rather than building QMineActivity
     * directly, so the routing table is exercised too.
     */
    static ActivityController<QMineActivity> openMine() {
        return next(route(ARouter.getInstance().build("/app/mine")), QMineActivity.class);
    }

    /**
     * Builds a user other than the signed-in one. The tests give distinct ids (2, 3, 4) so the
     * follow rows they create can be told apart.
     */
    static UserVo other(long id, String nick) {
        UserVo user = new UserVo();
        user.userId = id;
        user.nick = nick;
        user.sex = 2;
        return user;
    }

    @Test
    public void mineShowsTheUserFollowsDynamicsVipAndOpensEachRow() throws Exception {
        signIn("mine");
        // The follow row stores the whole user as JSON, so the focus count and list read it back
        // from that text.
        BaseApplication.getInstance().getDaoSession().getFocusDao().insert(new FocusDao(null, JsonUtil.toJson(other(2, "阿木"))));
        BaseApplication.getInstance().getDaoSession().getDynamicDao().insert(new DynamicDao(null, "第一条", "face.png"));
        ActivityController<QMineActivity> controller = openMine();
        QMineActivity mine = controller.get();
        // Each count reads "1" because exactly one follow row and one dynamic row were inserted
        // above.
        assertEquals("1", mine.tv_focus.getText().toString());
        assertEquals("1", mine.tv_dynamic.getText().toString());
        assertEquals(1, mine.rlv.getAdapter().getItemCount());
        // With no VIP set on the session user, the VIP line shows its not-opened text and the VIP
        // entrance stays visible.
        assertEquals("未开通", mine.vipTime.getText().toString());
        assertEquals(View.VISIBLE, mine.ll_vipCenter.getVisibility());
        assertEquals(SessionManager.getInstance().getUserVo().getNick(), mine.tv_name.getText().toString());
        assertEquals("5", mine.tv_listener.getText().toString());
        assertEquals("晴天", mine.tv_song_name.getText().toString());

        // rows and screens are parallel arrays: the click on rows[i] must start screens[i]. The
        // three profile rows all lead to the same edit screen.
        int[] rows = {R.id.fl_head, R.id.ll_name, R.id.tv_sign, R.id.ll_focus, R.id.ll_listen, R.id.ll_song};
        Class<?>[] screens = {QEditUserActivity.class, QEditUserActivity.class, QEditUserActivity.class,
                QFocusActivity.class, QListenActivity.class, QMySongActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine.findViewById(rows[i]));
            // Reading the intent straight from the shadow (not through next) leaves the target
            // unbuilt, so the loop checks each start without opening six activities.
            Intent intent = shadowOf(mine).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the listen row carries "num", and its value is the 5 stored in signIn. For
            // every other row getIntExtra falls back to -1, which proves the extra is absent.
            assertEquals(rows[i] == R.id.ll_listen ? 5 : -1, intent.getIntExtra("num", -1));
        }

        // a VIP user sees the end date; the session's switch hides the entrance
        LoginResponse info = SessionManager.getLoginInfo();
        info.userVo.vip = 1;
        info.userVo.vipEndTime = 1893484800000L; // 2030-01-01 08:00 UTC
        // setLoginInfo stores the edited copy. Nothing on screen changes until the activity reads
        // the session again.
        info.switchVo.hasVipEntrance = false;
        SessionManager.setLoginInfo(info);
        // The page is expected to pick up the new session on resume, so a pause and resume
        // replaces recreating the activity.
        controller.pause().resume();
        assertEquals("2030-01-01到期", mine.vipTime.getText().toString());
        // The session switch wins over VIP state: hasVipEntrance false hides the entrance even for
        // a VIP user.
        assertEquals(View.GONE, mine.ll_vipCenter.getVisibility());
    }

    @Test
    public void editUserSavesTheTrimmedSignAndAsksForStorageBeforeThePicker() throws Exception {
        signIn("edit");
        // The sign row on Mine opens the edit screen, which starts from the session user's values.
        QMineActivity mine = openMine().get();
        click(mine.tv_sign);
        QEditUserActivity edit = next(mine, QEditUserActivity.class).get();
        // The signed-in user shows the first sex label.
        assertEquals("男", edit.tv_sex.getText().toString());
        assertEquals(SessionManager.getInstance().getUserVo().getNick(), edit.edt_name.getText().toString());

        click(edit.findViewById(R.id.ll_head));
        // Tapping the avatar without storage access asks for the permission with request code 2
        // instead of opening the picker.
        assertEquals(2, shadowOf(edit).getLastRequestedPermission().requestCode);
        shadowOf(edit).getNextStartedActivity(); // the system's permission dialog
        // A grant result of -1 is PackageManager.PERMISSION_DENIED, which must show the permission
        // toast and start nothing. The following 0 is PERMISSION_GRANTED, which starts the picker
        // for result with request code 4.
        edit.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());
        edit.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(4, shadowOf(edit).getNextStartedActivityForResult().requestCode);

        // The surrounding spaces are added on purpose: the saved sign must come back trimmed.
        edit.edt_sign.setText("  新的签名  ");
        click(edit.findViewById(R.id.tv_save));
        assertTrue(edit.isFinishing());
        UserDataDao dao = BaseApplication.getInstance().getDaoSession().getUserDataDao();
        // detachAll empties greenDAO's identity scope, so the query below reads the row from the
        // database instead of returning the cached entity the activity already updated.
        dao.detachAll();
        assertEquals("新的签名", dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(
                SessionManager.getInstance().getUserVo().getUserId())).unique().getSign());
    }

    @Test
    public void editInfoRefusesMissingAvatarThenNameThenSign() throws Exception {
        // No signIn here: the form is checked on its own through its route.
        QEditInfoActivity info = next(route(ARouter.getInstance().build("/app/editinfo")), QEditInfoActivity.class).get();
        View done = info.findViewById(R.id.tv_done);
        click(done);
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        // With the permission granted up front, the avatar click goes straight to the picker, and
        // TestSupport.pick answers it with a 400 by 400 image file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.img_head);
        File image = TestSupport.pick(info, 400, 400);
        // The chosen image is kept as its file URI string.
        assertEquals(Uri.fromFile(image).toString(), info.headPath);

        // Validation runs in a fixed order (avatar, then name, then sign), and each click reports
        // only the first field still missing.
        click(done);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        info.edt_name.setText("小满");
        click(done);
        assertEquals("请输入介绍", ShadowToast.getTextOfLatestToast());
        // The screen stays open while any field is missing.
        assertFalse(info.isFinishing());
        info.edt_sign.setText("民谣爱好者");
        click(done);
        assertTrue(info.isFinishing());
    }

    @Test
    public void listenListsNumUsersWithoutButtonAndARowOpensTheProfile() throws Exception {
        signIn("listen");
        QMineActivity mine = openMine().get();
        click(mine.findViewById(R.id.ll_listen));
        final QListenActivity listen = next(mine, QListenActivity.class).get();
        // The list fills asynchronously, so the looper is idled until rows arrive before anything
        // is counted.
        TestSupport.idleUntil(() -> listen.adapter.getItemCount() > 0);
        assertEquals("收听", listen.tv_title.getText().toString());
        // The five rows come from the "num" extra set from signIn's listener count.
        assertEquals(5, listen.adapter.getItemCount());
        FocusViewHolder row = (FocusViewHolder) row(listen.rlv, 2);
        // Rows in the listen list hide the follow button that the same view holder shows in the
        // focus list.
        assertEquals(View.GONE, row.focusButton.getVisibility());
        row.itemView.performClick();
        Intent intent = shadowOf(listen).getNextStartedActivity();
        assertEquals(QOtherInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes its user as the serializable "user" extra. Matching the id against
        // listen.users.get(2) ties the started profile to the tapped row.
        assertEquals(listen.users.get(2).getUserId(), ((UserVo) intent.getSerializableExtra("user")).getUserId());
        click(listen.findViewById(R.id.img_back));
        assertTrue(listen.isFinishing());
    }

    @Test
    public void followOnProfileListsInFocusWhereUnfollowDeletesAndFollowStoresAgain() throws Exception {
        signIn("follow");
        // Mine is opened before the profile so that its focus row can later open the follow list.
        QMineActivity mine = openMine().get();
        QOtherInfoActivity profile = next(route(ARouter.getInstance().build("/app/otherinfo")
                .withSerializable("user", other(3, "小满"))), QOtherInfoActivity.class).get();
        assertEquals("小满", profile.tv_name.getText().toString());
        // The displayed song name must be one of the saved songs: its text, quoted, has to appear
        // as a string value in that list's JSON.
        assertTrue(JsonUtil.toJson(Q_DataUtil.getSongData()).contains("\"" + profile.tv_song_name.getText() + "\""));
        assertEquals("关注", profile.tv_focus.getText().toString());
        // Following toggles the button label and writes one follow row to greenDAO.
        click(profile.tv_focus);
        assertEquals("取关", profile.tv_focus.getText().toString());
        FocusDaoDao focusDao = BaseApplication.getInstance().getDaoSession().getFocusDao();
        assertEquals(1, focusDao.count());

        click(mine.findViewById(R.id.ll_focus));
        QFocusActivity focus = next(mine, QFocusActivity.class).get();
        // The follow list is built after the follow, so it shows the user just stored.
        FocusViewHolder row = (FocusViewHolder) row(focus.rlv, 0);
        assertEquals(1, focus.adapter.getItemCount());
        assertEquals("小满", row.nameText.getText().toString());
        assertEquals("取关", row.focusButton.getText().toString());
        // Unfollowing from the list deletes the row but keeps the entry on screen with its button
        // switched back, so it can be followed again.
        row.focusButton.performClick();
        assertEquals(0, focusDao.count());
        // The holder is looked up again after the change, because the adapter may rebind a
        // different holder for position 0.
        row = (FocusViewHolder) row(focus.rlv, 0);
        assertEquals("关注", row.focusButton.getText().toString());
        row.focusButton.performClick();
        assertEquals(1, focusDao.count());

        // a row opens the profile, which reads the stored follow back and unfollows
        row.itemView.performClick();
        // The row's profile must find the stored follow for id 3 and start in the followed state,
        // and unfollowing there deletes the row.
        profile = next(focus, QOtherInfoActivity.class).get();
        assertEquals(3, profile.user.getUserId());
        assertEquals("取关", profile.tv_focus.getText().toString());
        click(profile.tv_focus);
        assertEquals(0, focusDao.count());
    }

    @Test
    public void otherListenPausesAndStartsTheSharedPlayer() throws Exception {
        String url = "http://music.163.com/song/media/outer/url?id=186016.mp3";
        // Robolectric's player accepts a data source only after media info is registered for it.
        // Here the duration is 60000 ms and the preparation delay is 0 ms, so prepare() completes
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The application owns one MediaPlayer. It is started here, before the screen opens, so
        // the screen finds a song already playing.
        MediaPlayer player = BaseApplication.getInstance().getMediaPlayer();
        player.setDataSource(url);
        player.prepare();
        player.start();
        QOtherListenActivity listen = next(route(ARouter.getInstance().build("/app/otherlisten")
                .withSerializable("user", other(4, "北岛")).withString("song", "晴天")), QOtherListenActivity.class).get();
        // The song name comes from the "song" extra.
        assertEquals("在听 晴天", listen.tv_song_name.getText().toString());

        click(listen.img_status);
        // The first tap pauses the shared player and swaps the icon to the play image. The second
        // tap starts the same player again and shows the pause image.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        // getCreatedFromResId identifies which mipmap the image drawable was loaded from.
        assertEquals(R.mipmap.icon_play, shadowOf(listen.img_status.getDrawable()).getCreatedFromResId());
        click(listen.img_status);
        assertTrue(player.isPlaying());
        assertEquals(R.mipmap.icon_pause, shadowOf(listen.img_status.getDrawable()).getCreatedFromResId());
    }
}
