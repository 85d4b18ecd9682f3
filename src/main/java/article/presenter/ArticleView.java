/*
 * Callbacks ArticlePresenter uses to deliver a decoded article or an error message.
 */
package article.presenter;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.ArticleVo;

public interface ArticleView extends BaseView {
  void showArticle(ArticleVo vo);
  void showError(String msg);
}
