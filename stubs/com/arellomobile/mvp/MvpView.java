// Stand-in for Moxy's MvpView (not served here): the marker type of every view.
package com.arellomobile.mvp;

public interface MvpView {
}
