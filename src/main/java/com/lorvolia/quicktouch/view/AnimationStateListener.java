/*
 * Mirrors an animator's lifecycle into the grid's animationEnd flag: it is false while the
 * animation runs and true once it finishes, so the grid can check whether an animation is still in
 * progress.
 */
package com.lorvolia.quicktouch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationStateListener extends AnimatorListenerAdapter {
  final DragGridView grid;

  AnimationStateListener(DragGridView grid) {
    this.grid = grid;
  }

  public void onAnimationEnd(Animator animator) {
    this.grid.animationEnd = true;
  }

  public void onAnimationStart(Animator animator) {
    this.grid.animationEnd = false;
  }
}
