package app.rater;

/** The app-rater prompt's settings: whose store page to open, and after how many launches and days to ask. */
public final class AppRater {
    public Object context;
    public String packageName;
    public long daysUntilPrompt;
    public long launchesUntilPrompt;
}
