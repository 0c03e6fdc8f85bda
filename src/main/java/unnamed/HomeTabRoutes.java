/*
 * Maps deep-link URIs to home screen tabs using a static HashMap that gets its four entries when
 * the class loads; a key has to match the whole URI string exactly.
 */
package unnamed;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.module.home.Tab;

public final class HomeTabRoutes {

    @NotNull
    public static HashMap<String, Tab> tabsByDeepLink = new HashMap<>();

    static {
        tabsByDeepLink.put("opay://home/entrance", Tab.HOME);
        tabsByDeepLink.put("opay://home_card/entrance", Tab.CARD);
        tabsByDeepLink.put("opay://home_reward/entrance", Tab.REWARD);
        tabsByDeepLink.put("opay://home_me/entrance", Tab.ME);
    }
}
