package galnenor.design.ui.screens.other.export.strategy;

import java.util.Map;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import galnenor.design.ui.screens.other.export.ProjectAsset;

/**
 * saverId 0 stores assets for the project file, and any other id stores them for the share file.
 */
public final class ProjectAssetSaver implements Function2 {
    public final int saverId;
    /**
     * The map is held by reference, so every put is visible to whoever passed it in.
     */
    public final Map assets;

    public ProjectAssetSaver(Map map, int saverId) {
        this.saverId = saverId;
        this.assets = map;
    }

    @Override
    public final Object invoke(Object address, Object asset) {
        // saverId selects the strategy whose asset callback is run
        // Both strategies put the asset under its address.
        this.assets.put((String) address, (ProjectAsset) asset);
        return Unit.INSTANCE;
    }
}
