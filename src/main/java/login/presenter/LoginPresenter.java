/*
 * Offers three login routes: a WeChat access token, a QQ access token, or a mobile number with an
 * SMS code. Each route sends sex along with the credentials. All three share one LoginView and
 * handle the answer the same way: onBegin and onFinish bracket the request, a failure message goes
 * to showLoginError, and on success the whole result is logged as JSON before its data is decoded
 * as a LoginResponse. The callbacks carry nothing that identifies the route, so if two logins run
 * at once their results reach the view indistinguishably.
 */
package login.presenter;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;
import core.app.base.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;

public class LoginPresenter implements BasePresenter {

    /**
     * The target of every callback from all three login routes; it is set once in the constructor.
     */
    public LoginView view;
    public LoginPresenter(LoginView view){
        this.view=view;
    }

    /**
     * accessToken and sex are passed through unchecked.
     */
    public void loginWithWechat(String accessToken,int sex){
        NetWorkRequest.userRegWechat(accessToken,sex,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {

                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showLoginError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The log tag names the route and logs the full result, not only its data, so logs
                // show which of the three requests answered.
                LogUtil.d("loginWeChat:"+ JsonUtil.toJson(netWordResult));
                // The data is decoded the same way on every route, so the view gets an identical
                // LoginResponse type whichever route succeeded.
                view.showLoginSuccess(JsonUtil.fromJson(netWordResult.getData(),LoginResponse.class));
            }
        }));
    }

    public void loginWithQq(String accessToken,int sex){
        NetWorkRequest.userRegQQ(accessToken, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showLoginError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.d("loginQQ:"+ JsonUtil.toJson(netWordResult));
                view.showLoginSuccess(JsonUtil.fromJson(netWordResult.getData(),LoginResponse.class));
            }
        }));
    }

    /**
     * Here the code from the SMS step stands in place of a third-party token; mobile, code and sex
     * are sent unchanged.
     */
    public void loginWithMessage(String mobile,String code,int sex){
        NetWorkRequest.userRegMsg(mobile,code,sex,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showLoginError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.d("loginMsg:"+ JsonUtil.toJson(netWordResult));
                view.showLoginSuccess(JsonUtil.fromJson(netWordResult.getData(),LoginResponse.class));
            }
        }));
    }
}
