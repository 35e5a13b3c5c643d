/*
 * Routes an item to ArticleDelegate only when it is an Article, and ignores the index.
 */
package com.jalnenix.fiba.screen.medialist.delegates

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.Article

internal object ArticleDelegateRule:DelegateRule{
public override fun suitFor(index:Int,data:Any):Boolean=data is Article
}
