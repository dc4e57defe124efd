/*
 * Supplies a FollowCityAdapter whose items list starts as a fresh empty ArrayList, through a
 * function object that takes no arguments.
 */
package app.follow;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowCityAdapterFactory extends Lambda implements Function0 {
    /**
     * Shared instance built with arity 0, matching invoke taking no arguments.
     */
    public static final FollowCityAdapterFactory INSTANCE = new FollowCityAdapterFactory(0);

    public FollowCityAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        FollowCityAdapter followCityAdapter = new FollowCityAdapter();
        followCityAdapter.items = new ArrayList();
        return followCityAdapter;
    }
}
