package app.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Always refers to this same instance, typed as the superclass AppCompatActivity.
     */
    public AppCompatActivity activity = this;
}
