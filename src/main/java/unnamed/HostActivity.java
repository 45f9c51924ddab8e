package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base.
 */
public class HostActivity extends AppCompatActivity {
}
