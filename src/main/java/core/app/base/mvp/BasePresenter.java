/*
 * Optional start and stop hooks; a presenter overrides only the ones it needs.
 */
package core.app.base.mvp;

/**
 * Base of the presenters.
 */
public interface BasePresenter {
    default void start() {
    }

    default void stop() {
    }
}
