/*
 * The default voice list pointed at a separate favourites folder, with its own icon and title;
 * creation, refresh and teardown are inherited.
 */
package good.luck;

import have.fun.R;

/** The favourite voice files, in dataDir/voice_favorites/. */
public final class FavoritesVoicePanel extends DefaultVoicePanel {
    @Override
    public String getFolder() {
        return TextResources.dataDir + "voice_favorites/";
    }

    @Override
    public Object getIcon() {
        return R.drawable.voice_favorites;
    }

    @Override
    public String getTitle() {
        return "Favorites";
    }
}
