/*
 * Stores the splash layout's agree button, progress bar, text views and three layouts in final
 * fields. The constructor fills them once from views a subclass passes in by position.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class SplashBaseBinding extends ViewDataBinding {

    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button _agreeBtnId, RelativeLayout _imageLy, RelativeLayout _nameLyVideo,
                             RelativeLayout _powerlyLy, RelativeLayout _layout, RelativeLayout _layout1,
                             ProgressBar _progressBar, ImageView _splashImage, TextView _textView, TextView _termTvId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = _agreeBtnId;
        this.imageLayout = _imageLy;
        this.nameLayout = _nameLyVideo;
        this.powerLayout = _powerlyLy;
        this.progressBar = _progressBar;

        // Only position decides the field, because five RelativeLayout and two TextView parameters
        // share types and a swapped argument still compiles. The tenth argument, _termTvId,
        // becomes termsText, and the ninth, _textView, becomes progressText.
        this.termsText = _termTvId;
        this.progressText = _textView;
    }

    public final RelativeLayout imageLayout;
    public final RelativeLayout nameLayout;
    public final RelativeLayout powerLayout;
    public final ProgressBar progressBar;

    public final TextView termsText;
    public final TextView progressText;


    public final Button agreeButton;
}
