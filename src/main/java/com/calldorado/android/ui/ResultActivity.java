package com.calldorado.android.ui;

/**
 * The after-call screen opened for a missed call with a business.
 */
public class ResultActivity extends AfterCallActivity {
}
