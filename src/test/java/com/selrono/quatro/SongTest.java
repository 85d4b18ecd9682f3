/*
 * Robolectric tests for the user's song list and the add-song flow, built on ProfileTest's click,
 * next, route and row helpers. openMySongs signs in, optionally replaces the saved song JSON and
 * opens the list through its route, and openAdd opens the add screen from the list's header
 * button. Songs added on the add screen must appear in the list after a pause and resume. Playing
 * a row goes through the application's shared MediaPlayer, and deleting through the row's popup
 * must rewrite the saved JSON to match the list.
 */
package com.selrono.quatro;

import static com.selrono.quatro.ProfileTest.click;
import static com.selrono.quatro.ProfileTest.next;
import static com.selrono.quatro.ProfileTest.route;
import static com.selrono.quatro.ProfileTest.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.QAddSongActivity;
import com.selrono.quatro.activity.QMySongActivity;
import com.selrono.quatro.adapter.Q_SongListAdapter;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_SongUtil;

import core.app.base.util.JsonUtil;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongTest {

    /** A signed-in user's song list, opened as Home's "my songs" does. */
    static ActivityController<QMySongActivity> openMySongs(String token, List<QSongEntity> saved) throws Exception {
        // With saved null the stored song JSON is left as signIn set it; otherwise it is
        // overwritten with the given list before the screen opens.
        TestSupport.signIn(token);
        if (saved != null) {
            Q_SongUtil.setSongData(JsonUtil.toJson(saved));
        }
        return next(route(ARouter.getInstance().build("/app/mysong")), QMySongActivity.class);
    }

    static QAddSongActivity openAdd(QMySongActivity songs) {
        // Clicking the header button is the only shown way to reach the add screen.
        click(songs.img_right);
        return next(songs, QAddSongActivity.class).get();
    }

    @Test
    public void addTwoSongsFromShareTextsAndSeeBothListedInOrder() throws Exception {
        ActivityController<QMySongActivity> controller = openMySongs("add", null);
        QMySongActivity songs = controller.get();
        // A fresh sign-in with nothing saved must show an empty list.
        assertEquals(0, songs.songAdapter.getItemCount());
        String[][] shares = {
                {"分享周杰伦的单曲《晴天》: https://music.163.com/song/186016/?userid=1 (来自@网易云音乐)", "晴天"},
                {"分享周杰伦的单曲《夜曲》: https://music.163.com/song/185809/?userid=1 (来自@网易云音乐)", "夜曲"}};
        // Each share text goes through its own add screen. Step 2 must show the name taken from
        // the share text; after done, the add screen finishes with a success toast.
        for (String[] share : shares) {
            QAddSongActivity add = openAdd(songs);
            add.edt_content.setText(share[0]);
            click(add.tv_next);
            assertEquals(View.VISIBLE, add.ll_step2.getVisibility());
            assertEquals(share[1], add.edt_name.getText().toString());
            add.edt_comment.setText("好听");
            click(add.findViewById(R.id.tv_done));
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            assertTrue(add.isFinishing());
        }
        // The list reads the saved songs again on resume, so the pause and resume makes both
        // additions show, in the order they were added.
        controller.pause().resume();
        assertEquals(2, songs.songAdapter.getItemCount());
        assertEquals("晴天", songs.songList.get(0).getName());
        assertEquals("夜曲", songs.songList.get(1).getName());
        // The stored URL is just the link cut out of the share text, without the words around it.
        assertEquals("https://music.163.com/song/185809/?userid=1", songs.songList.get(1).getSongUrl());
        assertEquals("好听", songs.songList.get(1).getContent());
    }

    @Test
    public void nextRefusesTextWithoutUrlThenUrlWithoutNeteaseAndTipsHideAfterThreeSeconds() throws Exception {
        QAddSongActivity add = openAdd(openMySongs("refuse", null).get());
        // The next button stays disabled while the text is empty and enables for any text.
        assertFalse(add.tv_next.isEnabled());
        add.edt_content.setText("晴天 周杰伦");
        assertTrue(add.tv_next.isEnabled());
        click(add.tv_next);
        // Text with no link is refused with one toast. A link that is not a share link from the
        // expected music service gets a different toast, and step 1 stays on screen either way.
        assertEquals("请粘贴正确的链接", ShadowToast.getTextOfLatestToast());
        add.edt_content.setText("https://example.com/song/1/");
        click(add.tv_next);
        assertEquals("请粘贴网易云音乐的分享链接", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, add.ll_step1.getVisibility());
        add.edt_content.setText("");
        assertFalse(add.tv_next.isEnabled());

        click(add.findViewById(R.id.tv_tips));
        assertEquals(View.VISIBLE, add.ll_tips.getVisibility());
        // The tips hide after exactly 3000 ms: at 2999 ms they are still visible, and the next 1
        // ms hides them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(View.VISIBLE, add.ll_tips.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, add.ll_tips.getVisibility());
    }

    @Test
    public void aRowPlaysItsSongThroughTheSharedPlayerAndMoreDeletesThatSong() throws Exception {
        String url = "http://music.163.com/song/media/outer/url?id=185809.mp3";
        // The URL is registered with the shadow player so it accepts this source. Row 1's song is
        // expected to resolve to this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Only the first three built-in songs are saved, so the positions used below are known.
        QMySongActivity songs = openMySongs("play", Q_DataUtil.getSongData().subList(0, 3)).get();
        row(songs.rlv, 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = BaseApplication.getInstance().getMediaPlayer();
        // Tapping row 1 loads that song's URL into the shared player and starts it. The song name
        // on the user's row changes to match.
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals("夜曲", songs.userData.getUserSongName());

        ((Q_SongListAdapter.SongViewHolder) row(songs.rlv, 1)).moreImage.performClick();
        // The row's more button opens a popup window whose first child is the delete action.
        LinearLayout popup = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("删除", ((TextView) popup.getChildAt(0)).getText().toString());
        popup.getChildAt(0).performClick();
        // Deleting row 1 of three leaves two: the former third song moves up to index 1 and the
        // first stays at index 0. The saved JSON must equal the list as it now stands.
        assertEquals(2, songs.songAdapter.getItemCount());
        assertEquals("稻香", songs.songList.get(1).getName());
        assertEquals(JsonUtil.toJson(songs.songList), Q_SongUtil.getSongData());
        assertEquals("晴天", songs.songList.get(0).getName());
    }
}
