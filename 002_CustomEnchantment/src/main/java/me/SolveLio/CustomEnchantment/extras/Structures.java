package me.SolveLio.CustomEnchantment.extras;

/**
 * Structures kept in the code as Schematic text.
 */
public class Structures {

    /**
     * An ice tree 9 wide around a spruce trunk at x 4, z 4, for FrozenTree, which pastes it one
     * block above and across from the grass or ice it stands on.
     */
    public String frozen_tree() {
        return """
                1 3 1 7 4 7 ICE
                2 5 2 6 6 6 ICE
                3 7 3 5 8 5 SNOW_BLOCK
                4 9 4 SNOW_BLOCK
                4 0 4 4 7 4 SPRUCE_LOG
                """;
    }
}
