/*
 * The defaults let a view implement only the callbacks it shows, such as errors.
 */
package core.app.base.mvp;

/**
 * Base of the MVP views: a request's start, end and error, each ignored unless overridden.
 */
public interface BaseView {
    default void onBegin() {
    }

    default void onFinish() {
    }

    default void showError(String errorMsg) {
    }
}
