/*
 * Picks one display name at random from a fixed list that is rebuilt on every call; three of its
 * entries end in a freshly drawn random number.
 */
package me.SolveLio.CustomEnchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomGenerations {

    /**
     * Holds 77 entries, each equally likely to be returned, so any one entry comes back with odds
     * of 1 in 77.
     */
    public String getRandomNames(){
        //USERNAMES
        List<String> names = new ArrayList<>();
        names.add("PixelRover12");
        names.add("SunnyOtter");
        names.add("Marlowe");
        names.add("SwiftFalconX");
        names.add("toastyy");
        names.add("heyyy");
        names.add("Tolu Kun");
        names.add("Briella");
        names.add("RivetStone");
        names.add("mapleseed58");
        names.add("Hoshi58");
        names.add("Wh1sper");
        names.add("Tobz");
        names.add("Jay");
        names.add("Karl");
        names.add("Mobby");
        names.add("Zoe");
        names.add("Louie");
        names.add("Emi");
        names.add("Rimoko");
        names.add("Terraria");
        names.add("Elon");
        names.add("Mascot");
        names.add("Zombie");
        names.add("IamSomeone");
        names.add("XxGamer100xX");
        names.add("IFlySoHigh");
        names.add("CodedRed");
        names.add("MyBall");
        names.add("Me4Fun");
        names.add("PlayerSomeone");
        // nextInt(20000) gives 0 to 19999, so this entry becomes one of Player0 to Player19999; a
        // new Random is made for each such suffix.
        names.add("Player"+new Random().nextInt(20000));
        names.add("Eeeeeeeeeeee");
        names.add("Minecrafter");
        names.add("SheepMeep");
        names.add("Creepah");
        names.add("Crisp");
        names.add("Jose");
        names.add("Morgana");
        names.add("Chu");
        names.add("Playeruan");
        names.add("ProjectNEXT");
        names.add("aaaaaaaaaaaaaa");
        names.add("NoOne");
        names.add("FlyingDonkeh");
        names.add("IamMonkeh");
        names.add("Meep");
        names.add("Zip");
        names.add("Boat");
        names.add("Bottle");
        // Same suffix range as above, drawn separately, so the three numbered entries need not
        // share a number.
        names.add("CODuser"+new Random().nextInt(20000));
        names.add("RandomGuy");
        names.add("NewPlayer");
        names.add("Bruh");
        names.add("xddxdxd");
        names.add("MrRobloxGaming22");
        names.add("OtakuMaster");
        names.add("BossKenshin");
        names.add("DonaldTrump");
        names.add("IamGoodGuy");
        names.add("guyFromHome");
        names.add("LoverOFMine");
        names.add("eeeewww");
        names.add("Waffles");
        names.add("ChocolateHills");
        names.add("Pinoy");
        names.add("Kentoy");
        names.add("YourMum");
        names.add("DadIsCool");
        names.add("PiggyBank");
        names.add("BannedUser"+new Random().nextInt(20000));
        names.add("Dream");
        names.add("GeorgeNotFound");
        names.add("Sapnap");
        names.add("Technoblade");
        names.add("Pat");
        names.add("Jen");

        // The list is never empty, so nextInt always gets a positive bound and returns an index
        // from 0 to 76.
        return names.get(new Random().nextInt(names.size()));
    }
}
