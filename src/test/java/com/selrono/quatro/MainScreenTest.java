/*
 * Exercises the main screen as QGuideActivity opens it: the home tab's listen flow with its
 * MediaPlayer and stored song name, the mail tab's letters and comments, the topic tab, the mine
 * screens for a user without a stored row, and the sign-out of a frozen account. Each test signs
 * in through TestSupport, opens the main screen with openMain and then reads fragment and view
 * fields directly. Failures are produced by pointing AppConstants.baseUrl at a path the server
 * does not serve; the working requests that follow come after TestSupport.server() is called
 * again.
 */
package com.selrono.quatro;

import static com.selrono.quatro.ProfileTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.module_topic.fragment.TopicListFragment;
import com.greendao.gen.UserDataDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.MailActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QMainActivity;
import com.selrono.quatro.activity.QEditUserActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.fragment.HomeFragment;
import com.selrono.quatro.fragment.MailFragment;
import com.selrono.quatro.utils.Q_DataUtil;

import app.core.base.config.AppConstants;
import core.app.base.util.SessionManager;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Clicks and then runs what the click posted to the main looper.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the media address the player is expected to load for a song, taking the id between
     * "song/" and the next slash of getSongUrl; for a url containing song/123/ the index a points
     * at the 1, the substring is 123 and the result ends in id=123.mp3.
     */
    private static String mediaUrl(QSongEntity song) {
        String url = song.getSongUrl();
        int a = url.indexOf("song/") + 5;
        return "http://music.163.com/song/media/outer/url?id=" + url.substring(a, url.indexOf("/", a)) + ".mp3";
    }

    /** The main screen as the guide opens it. */
    private static QMainActivity openMain() {
        // The intent started by the guide's ll_start is replayed, so the main screen gets whatever
        // extras the guide sends.
        QGuideActivity guide = Robolectric.buildActivity(QGuideActivity.class).setup().get();
        click(guide.findViewById(R.id.ll_start));
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(QMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QMainActivity.class, intent).setup().get();
    }

    @Test
    public void homeListenShowsAnotherUserPreparesTheSongAndStoresItsName() throws Exception {
        final UserVo me = TestSupport.signIn("main-home");
        // Media info is registered for every song, since the test cannot know which one home will
        // pick.
        for (QSongEntity song : Q_DataUtil.getSongData()) {
            // each stream takes a minute to prepare
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mediaUrl(song)), new ShadowMediaPlayer.MediaInfo(1000, 60000));
        }
        QMainActivity main = openMain();
        // Index 0 of fragments is the home tab, matching child 0 of ll_tabs.
        final HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertTrue(home.isVisible());

        // A failed request lets the next tap ask again.
        AppConstants.baseUrl = TestSupport.server().baseUrl() + "none/";
        // This tap goes to a missing path, so the server answers 404 and the toast carries that
        // status line.
        click(home.tv_listen);
        TestSupport.idleUntil(() -> "HTTP 404 Not Found".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.server();
        click(home.tv_listen);
        // The second tap, made after TestSupport.server(), must load another user.
        TestSupport.idleUntil(() -> home.otherUser != null);
        // The chosen user is never the signed-in one, and the other side's song label shows
        // home.song.
        assertNotEquals(me.getUserId(), home.otherUser.getUserId());
        assertEquals(home.song.getName(), home.tv_song_name_other.getText().toString());
        // The song prepares without holding the main thread, and plays once it is ready.
        MediaPlayer player = BaseApplication.getInstance().getMediaPlayer();
        assertFalse(player.isPlaying());
        // idleFor moves the main looper clock on by one minute, the preparation delay given to
        // every song above, and only then does the shadow player report it prepared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(mediaUrl(home.song)), shadowOf(player).getDataSource());
        // get(0) needs the row that signIn stored; its song name records the song home played.
        assertEquals(home.song.getName(), BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(me.getUserId())).list().get(0).getUserSongName());

        // ll_listen changes tv_listen's text, and tapping tv_listen again restores it.
        click(home.ll_listen);
        assertEquals("断开", home.tv_listen.getText().toString());
        click(home.tv_listen);
        assertEquals("收听", home.tv_listen.getText().toString());

        // Another tab and back: onSupportVisible hides the music box while nothing plays.
        player.pause();
        // The box is forced visible first, so GONE afterwards can only come from switching back to
        // the tab.
        home.img_music_box.setVisibility(View.VISIBLE);
        click(main.ll_tabs.getChildAt(1));
        assertTrue(home.isHidden());
        click(main.ll_tabs.getChildAt(0));
        assertEquals(View.GONE, home.img_music_box.getVisibility());

        // A short list gives its one user; an empty one leaves the screen as it is.
        home.getUserSuccess(Collections.<UserVo>emptyList());
        home.getUserSuccess(Collections.singletonList(me));
        assertSame(me, home.otherUser);

        // tv_mine is found on the activity rather than in the fragment and opens QMineActivity.
        click(main.findViewById(R.id.tv_mine));
        assertEquals(QMineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mailLongPressThenTapOpensALetterWithItsComments() throws Exception {
        TestSupport.signIn("main-mail");
        QMainActivity main = openMain();
        // Child 3 of ll_tabs is the mail tab, and index 3 of fragments is its fragment.
        click(main.ll_tabs.getChildAt(3));
        MailFragment mail = (MailFragment) main.fragments.get(3);
        // A long press on longClick must reveal the click view, which then starts MailActivity.
        mail.longClick.performLongClick();
        assertEquals(View.VISIBLE, mail.click.getVisibility());
        click(mail.click);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MailActivity.class.getName(), intent.getComponent().getClassName());

        // The circle is random: open until one has comments.
        MailActivity letter;
        do {
            // Each pass builds a new MailActivity from the same intent; the loop ends only when
            // the circle has at least one comment, so row 0 below exists.
            letter = openLetter(intent);
        } while (letter.commentAdapter.getItemCount() == 0);
        assertEquals(letter.circle.getUserVo().getNick(), letter.nick.getText().toString());
        assertEquals(letter.circle.getCircleVo().getContent(), letter.content.getText().toString());
        // The adapter holds as many rows as the circle's comment count.
        assertEquals(letter.circle.getCircleVo().getComments(), letter.commentAdapter.getItemCount());

        RecyclerView.ViewHolder row = letter.commentRcv.findViewHolderForAdapterPosition(0);
        // A row's like button toasts at once, and its comment button opens the fl_comment input
        // panel.
        click(row.itemView.findViewById(R.id.comment_like));
        assertEquals("你赞了TA一下", ShadowToast.getTextOfLatestToast());
        click(row.itemView.findViewById(R.id.comment_comment));
        assertEquals(View.VISIBLE, letter.fl_comment.getVisibility());

        // Sending with an empty edt_content toasts and keeps the panel open; with text entered the
        // panel closes.
        click(letter.findViewById(R.id.img_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, letter.fl_comment.getVisibility());
        letter.edt_content.setText("好听");
        click(letter.findViewById(R.id.img_send));
        assertEquals(View.GONE, letter.fl_comment.getVisibility());
        // exile finishes the letter screen.
        click(letter.exile);
        assertTrue(letter.isFinishing());

        // A circle without an image fills the page all the same.
        MailActivity textOnly;
        do {
            textOnly = openLetter(intent);
        } while (!textOnly.circle.getCircleResourceVos().isEmpty());
        assertEquals(textOnly.circle.getCircleVo().getContent(), textOnly.content.getText().toString());
    }

    private static MailActivity openLetter(Intent intent) throws Exception {
        // Polls until commentAdapter is assigned, so callers can read it without waiting again.
        final MailActivity letter = Robolectric.buildActivity(MailActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> letter.commentAdapter != null);
        return letter;
    }

    /** Login keeps the session before the user's detail comes; when that request fails, the user has no stored row. */
    @Test
    public void aSessionWithoutAStoredRowStillOpensHomeMineEditAndSongs() throws Exception {
        TestSupport.signIn("main-norow");
        // Deleting every UserData row after signIn gives a session that has no stored row.
        BaseApplication.getInstance().getDaoSession().getUserDataDao().deleteAll();
        for (QSongEntity song : Q_DataUtil.getSongData()) {
            // A zero preparation delay, so the chosen song is ready as soon as the looper idles.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mediaUrl(song)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        QMainActivity main = openMain();
        final HomeFragment home = (HomeFragment) main.fragments.get(0);
        click(home.tv_listen);
        TestSupport.idleUntil(() -> home.otherUser != null);
        click(home.ll_listen);
        assertEquals("断开", home.tv_listen.getText().toString());

        click(main.findViewById(R.id.tv_mine));
        QMineActivity mine = next(main, QMineActivity.class).get();
        click(mine.findViewById(R.id.ll_listen));
        // Without a row the listen screen is started with num 0; the default of -1 makes a missing
        // extra fail.
        assertEquals(0, shadowOf(mine).getNextStartedActivity().getIntExtra("num", -1));
        click(mine.findViewById(R.id.ll_song));
        QMySongActivity songs = next(mine, QMySongActivity.class).get();
        assertEquals("我添加的歌曲", songs.tv_title.getText().toString());
        click(mine.findViewById(R.id.tv_sign));
        QEditUserActivity edit = next(mine, QEditUserActivity.class).get();
        edit.edt_sign.setText("新签名");
        // Saving a signature must still finish the edit screen although the user's row was
        // deleted.
        click(edit.findViewById(R.id.tv_save));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void topicTabShowsTheTopicListOnceAndShowsErrors() throws Exception {
        TestSupport.signIn("main-topic");
        QMainActivity main = openMain();
        // Child 2 is the topic tab; its load is asynchronous, so the test polls until items
        // arrive.
        click(main.ll_tabs.getChildAt(2));
        final TopicListFragment topics = (TopicListFragment) main.fragments.get(2);
        TestSupport.idleUntil(() -> topics.topics.size() > 0);
        // The server gives 8 topics, and the adapter shows the same list.
        assertEquals(8, topics.topics.size());
        assertEquals(8, topics.rlv.getAdapter().getItemCount());

        // Reaching the end loads nothing more: the list stays as it came.
        topics.rlv.scrollToPosition(7);
        // The sleep gives any load started by the scroll time to finish off the main thread, and
        // idle then delivers its result, so an unchanged size of 8 is meaningful.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, topics.topics.size());

        // A failed load shows its message.
        QMainActivity failing = openMain();
        // The url is broken after openMain, so only requests made from the tab click go to the
        // missing path.
        AppConstants.baseUrl = TestSupport.server().baseUrl() + "none/";
        click(failing.ll_tabs.getChildAt(2));
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TopicListFragment) failing.fragments.get(2)).topics.size());
        TestSupport.server();
    }

    @Test
    public void frozenAccountIsSignedOutToLogin() throws Exception {
        final UserVo me = TestSupport.signIn("main-frozen");
        // The freeze is set before the main screen opens, so the main screen's own check must find
        // it.
        TestSupport.server().setFrozen(me.getUserId(), true);
        final QMainActivity main = openMain();
        // After the screen finishes, the session must be cleared, the user's rows deleted, and
        // LoginActivity started with exactly NEW_TASK and CLEAR_TASK.
        TestSupport.idleUntil(() -> main.isFinishing());
        assertEquals("账号已被冻结", ShadowToast.getTextOfLatestToast());
        assertNull(SessionManager.getLoginInfo());
        assertEquals(0, BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(me.getUserId())).list().size());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("com.miriria.module_login_register.activity.LoginActivity", login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}
