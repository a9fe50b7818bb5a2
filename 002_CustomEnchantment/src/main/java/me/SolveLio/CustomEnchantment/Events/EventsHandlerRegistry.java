/*
 * Registers the plugin's listeners with the server's plugin manager, all from one constructor.
 * Creating an EventsHandlerRegistry has only this effect: each listener is instantiated once and
 * passed to registerEvents with the main plugin as its owner, and no reference is kept afterwards.
 * GrindStoneEvent is the one listener built without the plugin; it looks the plugin up itself
 * through getPlugin when a grindstone click arrives.
 */
package me.SolveLio.CustomEnchantment.Events;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.Events.events.AbsorbEvent;
import me.SolveLio.CustomEnchantment.Events.events.AttackingMainEvent;
import me.SolveLio.CustomEnchantment.Events.events.AutoFarmEvent;
import me.SolveLio.CustomEnchantment.Events.events.BlastEvent;
import me.SolveLio.CustomEnchantment.Events.events.BleedEvent;
import me.SolveLio.CustomEnchantment.Events.events.BlindEvent;
import me.SolveLio.CustomEnchantment.Events.events.BlockingEvent;
import me.SolveLio.CustomEnchantment.Events.events.BurningEvent;
import me.SolveLio.CustomEnchantment.Events.events.CobwebEvent;
import me.SolveLio.CustomEnchantment.Events.events.CravingEnchant;
import me.SolveLio.CustomEnchantment.Events.events.CriticalEvent;
import me.SolveLio.CustomEnchantment.Events.events.EmergencyDefenceEvent;
import me.SolveLio.CustomEnchantment.Events.events.FocusFireEvent;
import me.SolveLio.CustomEnchantment.Events.events.ForceShieldEvent;
import me.SolveLio.CustomEnchantment.Events.events.FreezeEvent;
import me.SolveLio.CustomEnchantment.Events.events.GuardedEvent;
import me.SolveLio.CustomEnchantment.Events.events.HailStormEvent;
import me.SolveLio.CustomEnchantment.Events.events.IllusionEvent;
import me.SolveLio.CustomEnchantment.Events.events.LifeStealEvent;
import me.SolveLio.CustomEnchantment.Events.events.LightSpiritEvent;
import me.SolveLio.CustomEnchantment.Events.events.MoltenEvent;
import me.SolveLio.CustomEnchantment.Events.events.NulledEvent;
import me.SolveLio.CustomEnchantment.Events.events.ObsidianPlateEvent;
import me.SolveLio.CustomEnchantment.Events.events.OmnivampEvent;
import me.SolveLio.CustomEnchantment.Events.events.PersistenceEvent;
import me.SolveLio.CustomEnchantment.Events.events.PoisonAttackEvent;
import me.SolveLio.CustomEnchantment.Events.events.PoisonousThornsEvent;
import me.SolveLio.CustomEnchantment.Events.events.RegainEvent;
import me.SolveLio.CustomEnchantment.Events.events.SecondLifeEvent;
import me.SolveLio.CustomEnchantment.Events.events.SharpenEvent;
import me.SolveLio.CustomEnchantment.Events.events.SoulEaterEvent;
import me.SolveLio.CustomEnchantment.Events.events.StealEvent;
import me.SolveLio.CustomEnchantment.Events.events.SturdyEvent;
import me.SolveLio.CustomEnchantment.Events.events.SuddenBlowEvent;
import me.SolveLio.CustomEnchantment.Events.events.TimeTravelEvent;
import me.SolveLio.CustomEnchantment.Events.events.VeinMinerEvent;
import me.SolveLio.CustomEnchantment.Events.events.WindStrikeEvent;

/**
 * Has no fields and no members besides the constructor, so an instance is needed only for the
 * registration it performs.
 */
public class EventsHandlerRegistry {

    /**
     * Constructing this a second time would register a second set of listener instances, and every
     * handler here would then run twice per event. Because main is the owner passed to
     * registerEvents, Bukkit drops these registrations when the plugin is disabled.
     */
    public EventsHandlerRegistry(CustomEnchantmentMain main){

        // Each listener here is a new object, so any state it keeps belongs to that one registered
        // instance. Among handlers of the same priority, Bukkit calls them in registration order,
        // so listeners higher in this list see a shared event first.
        main.getServer().getPluginManager().registerEvents(new BlockingEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new RegainEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new AbsorbEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new ObsidianPlateEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new TimeTravelEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new PersistenceEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new BlastEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new CriticalEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new PoisonAttackEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new LifeStealEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new BleedEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new OmnivampEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new SharpenEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new SoulEaterEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new LightSpiritEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new MoltenEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new StealEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new BlindEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new NulledEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new CravingEnchant(main), main);

        main.getServer().getPluginManager().registerEvents(new PoisonousThornsEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new EmergencyDefenceEvent(main), main);


        main.getServer().getPluginManager().registerEvents(new BurningEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new FreezeEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new CobwebEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new IllusionEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new SturdyEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new WindStrikeEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new SuddenBlowEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new HailStormEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new AutoFarmEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new VeinMinerEvent(main), main);

        main.getServer().getPluginManager().registerEvents(new FocusFireEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new GuardedEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new ForceShieldEvent(main), main);
        main.getServer().getPluginManager().registerEvents(new SecondLifeEvent(main), main);

        // AttackingMainEvent is the last listener registered with main, so wherever it shares an
        // event and priority with an earlier listener, its handler runs after theirs.
        main.getServer().getPluginManager().registerEvents(new AttackingMainEvent(main), main);

        //Special events
        main.getServer().getPluginManager().registerEvents(new GrindStoneEvent(), main);
    }

}
