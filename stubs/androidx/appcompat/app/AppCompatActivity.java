package androidx.appcompat.app;

/** Stand-in for the app's androidx activity base (androidx is not served here): a plain Activity. */
public class AppCompatActivity extends android.app.Activity {}
