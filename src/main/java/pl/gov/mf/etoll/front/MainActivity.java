package pl.gov.mf.etoll.front;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import pl.gov.mf.etoll.R;

/** The launcher activity: hosts the navigation host that shows every screen. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
