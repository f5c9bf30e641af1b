/*
 * Pairs a success callback carrying three RankFood lists with an error callback carrying a
 * message.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.RankFood;

import java.util.List;

public interface RankFoodView {
    void getRankSuccess(List<RankFood> zs, List<RankFood> ls, List<RankFood> ys);

    void getRankError(String msg);
}
