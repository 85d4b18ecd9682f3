/*
 * Drives the feed tab end to end under Robolectric: loading and appending pages, opening an
 * author, the detail screen with stored comments, following and replying, and publishing with its
 * text and image checks. Every interaction goes through click, which runs the main looper
 * afterwards so that posted work and started activities are recorded before any assertion. Screens
 * opened by intents are built with next, which first checks the target class. Each test signs in
 * with its own token before the main screen is built.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.greendao.gen.CommentDaoDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.CommentDao;
import com.miriria.base_self_innovate.model.data.DynamicDao;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.QDynamicActivity;
import com.selrono.quatro.activity.QMainActivity;
import com.selrono.quatro.activity.QMineActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.activity.QPublishActivity;
import com.selrono.quatro.fragment.DynamicFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private static void click(View view) {
        view.performClick();
        // Without idling, handlers posted by the click would not have run when the next assertion
        // reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The feed tab of the main screen, its first page loaded. */
    private static DynamicFragment openFeed(String token) throws Exception {
        // Signs in before the main activity is created, so it starts with a session.
        TestSupport.signIn(token);
        QMainActivity main = Robolectric.buildActivity(QMainActivity.class).setup().get();
        // Child 1 of the tab bar is the feed tab, and its fragment sits at the same index.
        click(main.ll_tabs.getChildAt(1));
        final DynamicFragment feed = (DynamicFragment) main.fragments.get(1);
        // Loading is asynchronous, so the test idles until the first page arrives.
        TestSupport.idleUntil(() -> feed.circles.size() > 0);
        return feed;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here, naming both classes, if the tap opened a different screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void feedLoadsAPageAndAppendsTheNextAtTheEnd() throws Exception {
        final DynamicFragment feed = openFeed("feed-list");
        // The first page holds 20 rows and leaves the page counter at 100.
        assertEquals(20, feed.circles.size());
        assertEquals(100, feed.page);
        List<Object> first = new ArrayList<>(feed.circles);

        // Moving again at the end before the page comes asks no second time.
        feed.rlv.scrollToPosition(19);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving back one pixel produces a scroll event at the end of the list, and that event is
        // what asks for the next page.
        feed.rlv.scrollBy(0, -1);
        TestSupport.idleUntil(() -> feed.circles.size() > 20);
        assertEquals(101, feed.page);
        // The first 20 rows are unchanged, so the next page is appended rather than replacing
        // them.
        assertEquals(first, feed.circles.subList(0, 20));
        assertEquals(25, feed.rlv.getAdapter().getItemCount());

        // A row's name opens its author.
        RecyclerView.ViewHolder row = feed.rlv.findViewHolderForAdapterPosition(19);
        // Row 19 is still laid out after the scroll, so its holder is not null here.
        click(row.itemView.findViewById(R.id.tv_name));
        QOtherInfoActivity other = next(feed.getActivity(), QOtherInfoActivity.class);
        // The opened profile carries the same user id as the row's author.
        assertEquals(((CircleListRespone) feed.circles.get(19)).getUserVo().getUserId(), other.user.getUserId());
    }

    @Test
    public void detailListsStoredCommentsNewestFirstAndRefusesASecondFollow() throws Exception {
        DynamicFragment feed = openFeed("feed-detail");
        CircleListRespone circle = (CircleListRespone) feed.circles.get(0);
        // The first circle has no image: its row and its detail show the text alone.
        assertTrue(circle.getCircleResourceVos().isEmpty());
        CommentDaoDao comments = BaseApplication.getInstance().getDaoSession().getCommentDao();
        // Times 1 and 3 fix the order of the two comments, and the comment under the next circle
        // id must not appear.
        comments.insert(new CommentDao(null, circle.getCircleVo().getId(), "先写的", 1));
        comments.insert(new CommentDao(null, circle.getCircleVo().getId() + 1, "别的动态", 2));
        comments.insert(new CommentDao(null, circle.getCircleVo().getId(), "后写的", 3));
        // Tapping the whole row, not the name, opens the detail screen.
        click(feed.rlv.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(feed.getActivity()).getNextStartedActivity();
        QDynamicActivity detail = Robolectric.buildActivity(QDynamicActivity.class, intent).setup().get();

        shadowOf(Looper.getMainLooper()).idle();
        // Three items: one header row for the circle plus the two matching comments.
        assertEquals(3, detail.rlv.getAdapter().getItemCount());
        View header = detail.rlv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(circle.getUserVo().getNick(), ((TextView) header.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(circle.getCircleVo().getContent(), ((TextView) header.findViewById(R.id.tv_content)).getText().toString());
        // Scrolling first ensures position 2 is laid out before its holder is looked up.
        detail.rlv.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The comment with time 3 comes before the one with time 1, so the list below the header
        // is newest first.
        assertEquals("后写的", text(detail, 1));
        assertEquals("先写的", text(detail, 2));

        click(detail.findViewById(R.id.ll_focus));
        assertEquals(R.mipmap.icon_focused, shadowOf(detail.img_focus.getDrawable()).getCreatedFromResId());
        click(detail.findViewById(R.id.ll_focus));
        // The second tap only toasts the refusal ("can't follow the same person twice"); the focus
        // table still holds one row.
        assertEquals("不能重复关注同一人", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BaseApplication.getInstance().getDaoSession().getFocusDao().queryBuilder().list().size());
        // A new screen built from the same intent shows the followed icon, so the state is read
        // back from storage rather than kept in the first screen.
        QDynamicActivity again = Robolectric.buildActivity(QDynamicActivity.class, intent).setup().get();
        assertEquals(R.mipmap.icon_focused, shadowOf(again.img_focus.getDrawable()).getCreatedFromResId());

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The screen
        // records the down point (30, 40).
        detail.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 40, 0));
        click(detail.img_right);
        assertEquals(new Point(30, 40), detail.touchPoint);
        assertTrue(shadowOf(detail.getApplication()).getLatestPopupWindow().isShowing());

        click(detail.findViewById(R.id.ll_reply));
        click(detail.findViewById(R.id.img_send));
        // An empty reply is refused with a toast before anything is sent.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        detail.edt_content.setText("好");
        click(detail.findViewById(R.id.img_send));
        // A successful send hides the comment box and empties the input.
        assertEquals(View.GONE, detail.fl_comment.getVisibility());
        assertEquals("", detail.edt_content.getText().toString());
    }

    /**
     * Reads the content text of the row at the given adapter position; that row must already be
     * laid out.
     */
    private static String text(QDynamicActivity detail, int position) {
        View row = detail.rlv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
    }

    private static QPublishActivity openPublish(DynamicFragment feed) {
        click(feed.getView().findViewById(R.id.img_publish));
        return next(feed.getActivity(), QPublishActivity.class);
    }

    @Test
    public void publishStoresThePickedImageAndMineListsIt() throws Exception {
        DynamicFragment feed = openFeed("feed-publish");
        QPublishActivity publish = openPublish(feed);
        publish.edt_content.setText("今天的歌");
        click(publish.img_photo);
        // Tapping the photo asks for storage permissions with request code 2, and granting both
        // then opens the picker.
        assertEquals(2, shadowOf(publish).getLastRequestedPermission().requestCode);
        publish.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picker refuses an image under 320x320 on its own screen; the screen keeps no image.
        TestSupport.pick(publish, 300, 400);
        assertEquals("图片不符合要求", ShadowToast.getTextOfLatestToast());
        assertEquals("", publish.imagePath);
        // Because the permission is granted through the application shadow, the second tap finds
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(publish.img_photo);
        File png = TestSupport.pick(publish, 400, 400);
        // The accepted 400x400 file is kept as its file URI string.
        assertEquals(Uri.fromFile(png).toString(), publish.imagePath);

        click(publish.findViewById(R.id.tv_commit));
        // Publishing closes the screen and writes exactly one dynamic row with the typed text.
        assertTrue(publish.isFinishing());
        List<DynamicDao> stored = BaseApplication.getInstance().getDaoSession().getDynamicDao().queryBuilder().list();
        assertEquals(1, stored.size());
        assertEquals("今天的歌", stored.get(0).getContentStr());

        click(feed.getActivity().findViewById(R.id.tv_mine));
        QMineActivity mine = next(feed.getActivity(), QMineActivity.class);
        // The mine screen counts the stored row and lists it with the same image path.
        assertEquals("1", mine.tv_dynamic.getText().toString());
        assertEquals(Uri.fromFile(png).toString(), mine.dynamicList.get(0).getImgPath());
    }

    @Test
    public void publishCountsTextAndRefusesEmptyTextThenMissingImage() throws Exception {
        QPublishActivity publish = openPublish(openFeed("feed-refuse"));
        click(publish.findViewById(R.id.tv_commit));
        // Text is checked before the image, so an empty post is refused for its text first.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        publish.edt_content.setText("abc");
        assertEquals("3/200", publish.tv_indicator.getText().toString());
        click(publish.findViewById(R.id.tv_commit));
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // The input is 230 'a' characters, but the field keeps only 199 and the indicator follows,
        // though it still reads out of 200.
        publish.edt_content.setText(new String(new char[230]).replace('\0', 'a'));
        assertEquals(199, publish.edt_content.getText().length());
        assertEquals("199/200", publish.tv_indicator.getText().toString());
        // None of the refused attempts stored a row.
        assertEquals(0, BaseApplication.getInstance().getDaoSession().getDynamicDao().queryBuilder().list().size());
    }
}
