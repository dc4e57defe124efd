package com.welbetec.lifequality;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base for plain screens such as the splash. */
public class BaseActivity extends AppCompatActivity {
}
