package base;

import androidx.appcompat.app.AppCompatActivity;

/** The activity every calculator screen extends. */
public class BaseActivity extends AppCompatActivity {
}
