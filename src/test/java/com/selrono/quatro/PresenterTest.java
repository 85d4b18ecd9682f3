/*
 * Calls each presenter directly against the server from TestSupport and records what it tells its
 * view. One dynamic proxy implements all thirteen view interfaces and appends each call's name and
 * first argument to calls; await polls for the first call other than onBegin or onFinish, clears
 * the list, checks the name and returns the argument. Each request therefore has to be awaited
 * before the next one is made, or a later answer could be taken for an earlier one.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.base.config.AppConstants;
import article.presenter.ArticlePresenter;
import article.presenter.ArticleView;
import jalnovan.presenter.JalnoVanPresenter;
import jalnovan.presenter.JalnoVanView;
import login.presenter.LoginPresenter;
import login.presenter.LoginView;
import topic.presenter.TopicListPresenter;
import topic.presenter.TopicListView;
import verifycode.presenter.VerifyCodePresenter;
import verifycode.presenter.VerifyCodeView;
import vipitem.presenter.VipItemPresenter;
import vipitem.presenter.VipItemView;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_vip.model.VipItemResponse;
import com.selrono.quatro.entity.CommentEntity;
import com.selrono.quatro.mvp.cancellation.CancellationPresenter;
import com.selrono.quatro.mvp.cancellation.CancellationViews;
import com.selrono.quatro.mvp.comment.GetCommentPresenter;
import com.selrono.quatro.mvp.comment.GetCommentView;
import com.selrono.quatro.mvp.feedback.FeedbackPresenter;
import com.selrono.quatro.mvp.feedback.FeedbackView;
import com.selrono.quatro.mvp.freeze.FreezePresenter;
import com.selrono.quatro.mvp.freeze.FreezeView;
import com.selrono.quatro.mvp.getCircle.GetCirclePresenter;
import com.selrono.quatro.mvp.getCircle.GetCircleView;
import com.selrono.quatro.mvp.getUser.GetUserPresenter;
import com.selrono.quatro.mvp.getUser.GetUserView;
import com.selrono.quatro.mvp.getUserInfo.GetUserInfoPresenter;
import com.selrono.quatro.mvp.getUserInfo.GetUserInfoView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * Each presenter against the server stand-in: what its view is told for good input and for a refused one.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterTest {
    /** Every view call: the method's name and its first argument. */
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * Every view method returns null, and the lock is needed because presenters call back from
     * other threads.
     */
    private final Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{LoginView.class,
            VerifyCodeView.class, ArticleView.class, VipItemView.class, JalnoVanView.class, TopicListView.class,
            CancellationViews.class, GetCommentView.class, FeedbackView.class, FreezeView.class, GetCircleView.class,
            GetUserView.class, GetUserInfoView.class}, (proxy, method, args) -> {
        synchronized (calls) {
            // args is null for methods without parameters, so null is recorded as the argument
            // then.
            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
        }
        return null;
    });
    private StubServer server;
    private UserVo me;

    @Before
    public void signIn() throws Exception {
        server = TestSupport.server();
        // me is the user the tests compare results against and the one cancellation later removes.
        me = TestSupport.signIn("presenter-test");
    }

    /** Waits for the view call named, skipping onBegin/onFinish, and returns its argument. */
    private Object await(String name) throws Exception {
        // Reads calls under the lock because the proxy appends from other threads.
        TestSupport.idleUntil(() -> {
            synchronized (calls) {
                return calls.stream().anyMatch(c -> !c[0].equals("onBegin") && !c[0].equals("onFinish"));
            }
        });
        Object[] call = calls.stream().filter(c -> !c[0].equals("onBegin") && !c[0].equals("onFinish")).findFirst().get();
        // clear discards every other recorded call, so one await consumes one request's outcome.
        calls.clear();
        assertEquals(name, call[0]);
        return call[1];
    }

    @Test
    public void signInByCodeWechatAndQq() throws Exception {
        VerifyCodePresenter code = new VerifyCodePresenter((VerifyCodeView) view);
        code.sendCode("13800000001");
        await("showCodeSent");
        code.validateCode("13800000001", server.lastCode("13800000001"));
        // validateCode reports success and refusal through the same showValidateSuccess, told
        // apart only by the result's code or message.
        assertEquals(StubServer.OK, ((NetWordResult) await("showValidateSuccess")).getCode());
        code.validateCode("13800000001", "0");
        NetWordResult refused = (NetWordResult) await("showValidateSuccess");
        assertEquals("验证码错误", refused.getMessage());

        LoginPresenter login = new LoginPresenter((LoginView) view);
        login.loginWithMessage("13800000001", server.lastCode("13800000001"), 2);
        LoginResponse bySms = (LoginResponse) await("showLoginSuccess");
        assertEquals(2, bySms.getUserVo().getSex().intValue());
        login.loginWithMessage("13800000001", "0", 2);
        // A refused login still reaches showLoginSuccess, with a null argument.
        assertNull(await("showLoginSuccess"));
        login.loginWithWechat("presenter-test", 1);
        // The token used by signIn logs in as the same user as me.
        assertEquals(me.getUserId(), ((LoginResponse) await("showLoginSuccess")).getUserVo().getUserId());
        login.loginWithQq("qq-token", 1);
        assertNotNull(((LoginResponse) await("showLoginSuccess")).getUserVo());
    }

    @Test
    public void listsAndDetails() throws Exception {
        new ArticlePresenter((ArticleView) view).loadArticle();
        assertFalse(((ArticleVo) await("showArticle")).getSecrecyProtocol().isEmpty());
        new VipItemPresenter((VipItemView) view).loadVipItems();
        VipItemResponse items = (VipItemResponse) await("showVipItems");
        // The phone is submitted for the first vip item's id, and the server must have stored it
        // under that id.
        new JalnoVanPresenter((JalnoVanView) view).submitPhone(items.getItems().get(0).getId(), "13900000000");
        await("showPhoneSubmitSuccess");
        assertEquals("13900000000", server.phones(items.getItems().get(0).getId()).get(0));
        new TopicListPresenter((TopicListView) view).loadTopics(3);
        assertFalse(((List<?>) await("showTopics")).isEmpty());

        // The server must return exactly the 20 circles asked for, and the first one's id feeds
        // getComment.
        new GetCirclePresenter((GetCircleView) view).getCircle((int) me.getUserId(), 20, 1, 100);
        List<?> circles = (List<?>) await("getCircleSuccess");
        assertEquals(20, circles.size());
        new GetCommentPresenter((GetCommentView) view).getComment(((CircleListRespone) circles.get(0)).getCircleVo().getId());
        for (Object comment : (List<?>) await("getCommentSuccess")) {
            assertNotNull(((CommentEntity) comment).getUserVo());
        }

        GetUserPresenter users = new GetUserPresenter((GetUserView) view);
        // getUser(10, 0) gives a page of 10 users, none of them me, while getUser(10, 50) is
        // refused with a failure text.
        users.getUser(10, 0);
        List<?> page = (List<?>) await("getUserSuccess");
        assertEquals(10, page.size());
        for (Object user : page) {
            assertTrue(((UserVo) user).getUserId() != me.getUserId());
        }
        users.getUser(10, 50);
        assertEquals("获取失败", await("getUserFailed"));

        new GetUserInfoPresenter((GetUserInfoView) view).getUserInfo(me.getUserId(), me.getUserId());
        assertEquals(me.getNick(), ((UserDetailResponse) await("getUserInfoSuccess")).getUserVo().getNick());
        // -1 as the second id finds no user and reaches getUserInfoFailed.
        new GetUserInfoPresenter((GetUserInfoView) view).getUserInfo(me.getUserId(), -1L);
        assertEquals("用户不存在", await("getUserInfoFailed"));
        server.setFrozen(me.getUserId(), true);
        // A frozen user comes back through the success method, with isFrozen true.
        new FreezePresenter((FreezeView) view).getUser(me.getUserId(), me.getUserId());
        assertTrue(((UserDetailResponse) await("getUserFreezeSucc")).isFrozen());
        server.setFrozen(me.getUserId(), false);
    }

    @Test
    public void feedbackAndCancellation() throws Exception {
        new FeedbackPresenter((FeedbackView) view).feedBack("好用", "qq 123");
        await("onFeedBack");
        // The newest stored feedback is the last element.
        StubServer.Feedback stored = server.feedback().get(server.feedback().size() - 1);
        assertEquals("好用", stored.content);
        assertEquals("qq 123", stored.contact);
        new CancellationPresenter((CancellationViews) view).cancellation();
        await("onCancellation");
        // cancellation takes no user argument, yet the signed-in user is gone from the server
        // afterwards.
        assertFalse(server.hasUser(me.getUserId()));
    }

    /** Code 0 is success for FreezePresenter only; no answer at all reaches each view's error method. */
    @Test
    public void codeZeroAndUnreachableServer() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress for baseUrl;
        // every path answers code 0 with frozen false.
        HttpServer zero = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        zero.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"message\":\"\",\"data\":{\"frozen\":false}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        zero.start();
        try {
            AppConstants.baseUrl = "http://127.0.0.1:" + zero.getAddress().getPort() + "/";
            new FreezePresenter((FreezeView) view).getUser(1, 1);
            assertFalse(((UserDetailResponse) await("getUserFreezeSucc")).isFrozen());
            new GetUserInfoPresenter((GetUserInfoView) view).getUserInfo(1L, 1L);
            // The same code 0 answer reaches getUserInfoFailed here.
            await("getUserInfoFailed");
        } finally {
            // baseUrl still points at the stopped port, so every request after this block gets no
            // answer and reaches its view's error method.
            zero.stop(0);
        }
        new GetUserPresenter((GetUserView) view).getUser(10, 0);
        // Only the presence of a message is checked, since the text of a connection error is not
        // fixed.
        assertNotNull(await("getUserFailed"));
        new ArticlePresenter((ArticleView) view).loadArticle();
        assertNotNull(await("showError"));
        new VerifyCodePresenter((VerifyCodeView) view).sendCode("13800000001");
        assertNotNull(await("showSendError"));
    }
}
