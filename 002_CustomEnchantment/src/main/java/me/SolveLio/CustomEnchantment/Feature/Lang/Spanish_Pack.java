/*
 * Supplies the Spanish display strings for the plugin: enchantment names, the lore lines shown
 * under each enchantment, and the labels, lore and chat messages of the shop menus. The class
 * extends English_Pack and overrides its getters, so code that holds an English_Pack reference
 * gets these texts through ordinary dynamic dispatch whenever the object is a Spanish_Pack. Each
 * name getter checks the plugin's config for its own key before returning a built-in default. Each
 * lore getter builds a new ArrayList on every call from ChatColor codes and literal text. A few
 * lore builders read static DataHolder values, a plugin field or other name getters at the moment
 * they run, so those lines follow the current settings.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

/**
 * Spanish texts for enchantment names, their item lore and the shop menus. Every *Title method
 * that reads the config lets the value under its key win and falls back to the Spanish default
 * only when the key is absent. Lore lines never come from the config; a few embed plugin fields or
 * other titles, read at call time. Methods not written here fall back to English_Pack's text.
 */
public class Spanish_Pack extends English_Pack {
    /**
     * Package-private, so only classes in the Lang package can create this pack. The plugin
     * reference goes to English_Pack's constructor; the plugin field read by every name getter
     * below is inherited and is not declared in this class.
     */
    Spanish_Pack(CustomEnchantmentMain plugin) {
        super(plugin);
    }

    /**
     * Looks up ABSORB_NAME in the config and falls back to the literal. Nothing is cached, so
     * every call makes two lookups: contains, then getString. Every other *Title method repeats
     * this shape with its own key.
     */
    @Override
    public String AbsorbTitle() {
        // The key must match the config's key exactly as written here. Any other spelling is
        // treated as absent, and the method returns the default literal.
        if(plugin.getConfig().contains("ABSORB_NAME")){
            return plugin.getConfig().getString("ABSORB_NAME");
        }
        return "Absorber";
    }

    /**
     * Builds a new two-line list on each call. A caller that adds to, removes from or reorders the
     * result changes only its own copy, never what later calls return.
     */
    @Override
    public List<String> AbsorbLores() {
        List<String> lores  =new ArrayList<>();
        // Adding a ChatColor to a String turns it into its formatting code. Each line therefore
        // starts with its own color and does not depend on the line before it.
        lores.add(ChatColor.AQUA+"-Gana resistencia si está equipado");
        // Lines that continue a point start with a space instead of the leading dash. This
        // dash/space layout runs through every lore method in the class.
        lores.add(ChatColor.AQUA+" Cuanto menor es el HP, mayor resistencia gana");
        return lores;
    }

    /**
     * The key is AUTOREPAIR_NAME, with no underscore inside the word, unlike AXOLOTL_BUFF_NAME or
     * FROST_ARROW_NAME. A config entry must use this exact form to override the name.
     */
    @Override
    public String AutoRepairTitle() {
        if(plugin.getConfig().contains("AUTOREPAIR_NAME")){
            return plugin.getConfig().getString("AUTOREPAIR_NAME");
        }
        return "Reparación Automática";
    }

    /**
     * Three lines. The last one pairs a YELLOW label with a RED number. Every "Máximo nivel" line
     * in this class uses that same two-color layout. The number is display text only; nothing in
     * this class limits levels.
     */
    @Override
    public List<String> AutoRepairLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Repare lentamente sus equipos con el tiempo");
        // GREEN marks the "global" note so it stands apart from the AQUA description above it.
        lores.add(ChatColor.GREEN+" (Encantamiento global)");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads AUTOSMELT_NAME and otherwise returns the built-in Spanish name.
     */
    @Override
    public String AutoSmeltTitle() {
        if(plugin.getConfig().contains("AUTOSMELT_NAME")){
            return plugin.getConfig().getString("AUTOSMELT_NAME");
        }
        return "Fundición Automática";
    }

    /**
     * Two AQUA lines that form one sentence. The second starts with a space, so it reads as a
     * continuation of the dashed first line.
     */
    @Override
    public List<String> AutoSmeltLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Romper minerales los auto");
        lores.add(ChatColor.AQUA+" fundirá en lingote");
        return lores;
    }

    /**
     * Reads AXOLOTL_BUFF_NAME. This key keeps an underscore between its words, unlike some other
     * keys in this class.
     */
    @Override
    public String AxolotlBuffTitle() {
        if(plugin.getConfig().contains("AXOLOTL_BUFF_NAME")){
            return plugin.getConfig().getString("AXOLOTL_BUFF_NAME");
        }
        return "Aura de Ajolote";
    }

    /**
     * Three lines. The middle one switches color within the line to highlight one word, then
     * returns to AQUA for the rest.
     */
    @Override
    public List<String> AxolotlBuffLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando tiene poca salud, el jugador invocará un");
        // The line begins RED for the creature's name and switches back to AQUA, so only that word
        // stands out.
        lores.add(ChatColor.RED+" axolotl"+ChatColor.AQUA+" Por 10s, curando solo al jugador");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads BARRIER_NAME and otherwise returns the default.
     */
    @Override
    public String BarrierTitle() {
        if(plugin.getConfig().contains("BARRIER_NAME")){
            return plugin.getConfig().getString("BARRIER_NAME");
        }
        return "Barrera";
    }

    /**
     * Four lines. The first is LIGHT_PURPLE as a headline, the next two continue one AQUA
     * sentence, and the last is the standard max-level line.
     */
    @Override
    public List<String> BarrierLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.LIGHT_PURPLE+"-Obtenga un escudo adicional para protección");
        lores.add(ChatColor.AQUA+" El escudo se regenera lentamente solo cuando");
        lores.add(ChatColor.AQUA+" la salud del jugador está completa");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads BLAST_NAME and otherwise returns the default.
     */
    @Override
    public String BlastTitle() {
        if(plugin.getConfig().contains("BLAST_NAME")){
            return plugin.getConfig().getString("BLAST_NAME");
        }
        return "Explosión";
    }

    /**
     * Three lines: two AQUA lines of description, then the max-level line with the value 2.
     */
    @Override
    public List<String> BlastLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Lanza un proyectil en la ubicación objetivo");
        lores.add(ChatColor.AQUA+" El proyectil explotará al golpear");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads BLEED_NAME and otherwise returns the default.
     */
    @Override
    public String BleedTitle() {
        if(plugin.getConfig().contains("BLEED_NAME")){
            return plugin.getConfig().getString("BLEED_NAME");
        }
        return "Sangrar";
    }

    /**
     * Only the second of the two lines depends on runtime data. A new DataHolder.bleed value shows
     * up on the next call without anything else changing.
     */
    @Override
    public List<String> BleedLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-El enemigo sangrará por 10s");
        // The chance comes from DataHolder.bleed as a fraction. The int cast truncates
        // rather than rounds, so 0.15 shows as 15% and 0.255 shows as 25%.
        lores.add(ChatColor.AQUA+" ("+(int)(DataHolder.bleed*100)+"% de probabilidad)");
        return lores;
    }

    /**
     * Reads BLIND_NAME and otherwise returns the default.
     */
    @Override
    public String BlindTitle() {
        if(plugin.getConfig().contains("BLIND_NAME")){
            return plugin.getConfig().getString("BLIND_NAME");
        }
        return "Ciego";
    }

    /**
     * One line with a fixed 20% and 3s written into the text. Unlike the bleed lore, no DataHolder
     * value feeds it.
     */
    @Override
    public List<String> BlindLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-20% de probabilidad de cegar al atacante durante 3s");
        return lores;
    }

    /**
     * Reads BLINDING_ARROW_NAME. The matching lore method is named BlindArrowLores, not
     * BlindingArrowLores, so callers pair these two by their exact names.
     */
    @Override
    public String BlindingArrowTitle() {
        if(plugin.getConfig().contains("BLINDING_ARROW_NAME")){
            return plugin.getConfig().getString("BLINDING_ARROW_NAME");
        }
        return "Flecha de construcción";
    }

    /**
     * One DARK_PURPLE line. The 2-second duration is literal text.
     */
    @Override
    public List<String> BlindArrowLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_PURPLE+"-Ciega al objetivo durante 2 segundos");
        return lores;
    }

    /**
     * Reads BLOCK_NAME and otherwise returns the default. Critical, LifeSteal and Lightning lores
     * name this enchantment with fixed text, not through this method.
     */
    @Override
    public String BlockTitle() {
        if(plugin.getConfig().contains("BLOCK_NAME")){
            return plugin.getConfig().getString("BLOCK_NAME");
        }
        return "Cuadra";
    }

    @Override
    public List<String> BlockLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Bloquea el ataque entrante si está equipado");
        lores.add(ChatColor.AQUA+" (los ataques cuerpo a cuerpo / a distancia están bloqueados)");
        lores.add(ChatColor.AQUA+" (I - 20% | II - 40%)");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads BURNING_NAME and otherwise returns the default.
     */
    @Override
    public String BurningTitle() {
        if(plugin.getConfig().contains("BURNING_NAME")){
            return plugin.getConfig().getString("BURNING_NAME");
        }
        return "Incendio";
    }

    /**
     * Two lines. The second is DARK_AQUA, marking the item-type note as separate from the effect
     * description.
     */
    @Override
    public List<String> BurningLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Infligir al enemigo en llamas y marchitarse");
        lores.add(ChatColor.DARK_AQUA+" (Se aplica a espada y hacha)");
        return lores;
    }

    /**
     * Reads CHUNK_NAME and otherwise returns the default.
     */
    @Override
    public String ChunkTitle() {
        if(plugin.getConfig().contains("CHUNK_NAME")){
            return plugin.getConfig().getString("CHUNK_NAME");
        }
        return "El Pedazo";
    }

    /**
     * Eleven lines in four groups: a two-line description, the max level, one cooldown line per
     * level from 1 to 4, and a GREEN durability note.
     */
    @Override
    public List<String> ChunkLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Extrae un trozo de bloques en lugar");
        lores.add(ChatColor.AQUA+" de extraer un solo bloque");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"4");
        // Each level line joins an AQUA size label with a DARK_GREEN cooldown, so the two parts of
        // the line stand out from each other.
        lores.add(ChatColor.AQUA+" lvl 1 - trozo pequeño "+ChatColor.DARK_GREEN+"2 minutos de enfriamiento");
        lores.add(ChatColor.AQUA+" lvl 2 - trozo mediano "+ChatColor.DARK_GREEN+"6 minutos de enfriamiento");
        lores.add(ChatColor.AQUA+" lvl 3 - gran trozo "+ChatColor.DARK_GREEN+"15 minutos de enfriamiento");
        lores.add(ChatColor.AQUA+" lvl 4 - pedazo entero "+ChatColor.DARK_GREEN+"30 minutos de enfriamiento");
        // This GREEN parenthetical runs over four lines as one sentence. The opening bracket is
        // here and the closing bracket is on the fourth line.
        lores.add(ChatColor.GREEN+" (Los niveles 1 y 2 costarán la durabilidad de la herramienta en cada ");
        lores.add(ChatColor.GREEN+" uno de los bloques extraídos, 20% de probabilidad por bloque.");
        lores.add(ChatColor.GREEN+" mientras que los niveles 3 y 4 costarán una durabilidad");
        lores.add(ChatColor.GREEN+" del 10% por bloques extraídos)");
        // A LIGHT_PURPLE warning closes the lore. The other enchantment is named in fixed text
        // here, while VeinLores builds the same kind of warning from TelepathyTitle().
        lores.add(ChatColor.LIGHT_PURPLE+" (La telequinesis será inútil si se combina)");
        return lores;
    }

    /**
     * Reads COBWEB_NAME and otherwise returns the default.
     */
    @Override
    public String CobwebTitle() {
        if(plugin.getConfig().contains("COBWEB_NAME")){
            return plugin.getConfig().getString("COBWEB_NAME");
        }
        return "Telaraña";
    }

    /**
     * Two AQUA lines that make one sentence.
     */
    @Override
    public List<String> CobwebLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando sea atacado, se colocará una telaraña");
        lores.add(ChatColor.AQUA+" en la ubicación del atacante, lo que lo ralentizará.");
        return lores;
    }

    /**
     * Reads CRAVING_NAME and otherwise returns the default.
     */
    @Override
    public String CravingTitle() {
        if(plugin.getConfig().contains("CRAVING_NAME")){
            return plugin.getConfig().getString("CRAVING_NAME");
        }
        return "Hambre";
    }

    /**
     * Two lines. The 20% chance is fixed text at the end of the second line.
     */
    @Override
    public List<String> CravingLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando es atacado, el enemigo se morirá de ");
        lores.add(ChatColor.AQUA+" hambre, 20% de probabilidad de efecto.");
        return lores;
    }

    /**
     * Reads CRITICAL_NAME. SharpenLores calls this method, so a configured name also shows up
     * there.
     */
    @Override
    public String CriticalTitle() {
        if(plugin.getConfig().contains("CRITICAL_NAME")){
            return plugin.getConfig().getString("CRITICAL_NAME");
        }
        return "Crítico";
    }

    /**
     * Four lines. The third line names the blocking enchantment in LIGHT_PURPLE as fixed text and
     * switches back to AQUA for the closing bracket.
     */
    @Override
    public List<String> CriticalLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Inflige más daño al enemigo");
        lores.add(ChatColor.AQUA+" (I - 20% | II - 25% | III - 30%)");
        lores.add(ChatColor.AQUA+" (Puede ser bloqueado por "+ChatColor.LIGHT_PURPLE+"Bloquear encantamiento"+ ChatColor.AQUA+")");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads DEATHANGEL_NAME, written as one word, and otherwise returns the default.
     */
    @Override
    public String DeathAngelTitle() {
        if(plugin.getConfig().contains("DEATHANGEL_NAME")){
            return plugin.getConfig().getString("DEATHANGEL_NAME");
        }
        return "Ángel de la muerte";
    }

    /**
     * Three lines. The first is DARK_PURPLE as a flavor line, and the AQUA lines give the effect
     * and a literal 30-second cooldown.
     */
    @Override
    public List<String> DeathAngelLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_PURPLE+"-El poder de la muerte atará tu arco,");
        lores.add(ChatColor.AQUA+" caerá un meteorito donde aterrizó la flecha");
        lores.add(ChatColor.AQUA+" (30 s de tiempo de reutilización)");
        return lores;
    }

    /**
     * Reads DEBUFF_NAME and otherwise returns the default.
     */
    @Override
    public String DebuffTitle() {
        if(plugin.getConfig().contains("DEBUFF_NAME")){
            return plugin.getConfig().getString("DEBUFF_NAME");
        }
        return "Debuff";
    }

    /**
     * Two lines. The second lists the covered effects in parentheses, separated by vertical bars.
     */
    @Override
    public List<String> DebuffLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Inmune a los beneficios negativos cuando está equipado");
        lores.add(ChatColor.AQUA+" (Veneno | Nussea | Lento)");
        return lores;
    }

    /**
     * Reads DEFORESTATION_NAME and otherwise returns the default.
     */
    @Override
    public String DeforestationTitle() {
        if(plugin.getConfig().contains("DEFORESTATION_NAME")){
            return plugin.getConfig().getString("DEFORESTATION_NAME");
        }
        return "Deforestación";
    }

    /**
     * Two lines. The DARK_AQUA second line holds the per-log durability cost note.
     */
    @Override
    public List<String> DeforestationLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Corta toda la parte vertical del tronco del árbol.");
        lores.add(ChatColor.DARK_AQUA+" (cada registro costará una durabilidad en la herramienta)");
        return lores;
    }

    /**
     * Reads DOLPHINSGRACE_NAME, written as one word, and otherwise returns the default.
     */
    @Override
    public String DolphinsGraceTitle() {
        if(plugin.getConfig().contains("DOLPHINSGRACE_NAME")){
            return plugin.getConfig().getString("DOLPHINSGRACE_NAME");
        }
        return "Gracia del delfín";
    }

    /**
     * A single line describing the effect while the item is equipped.
     */
    @Override
    public List<String> DolphinsGraceLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Otorga el beneficio de gracia del delfín cuando esté equipado");
        return lores;
    }

    /**
     * Reads DUCTILE_NAME and otherwise returns the default.
     */
    @Override
    public String DuctileTitle() {
        if(plugin.getConfig().contains("DUCTILE_NAME")){
            return plugin.getConfig().getString("DUCTILE_NAME");
        }
        return "Dúctil";
    }

    /**
     * Three lines: a LIGHT_PURPLE headline, an AQUA limit of 30%, and a max level of 5.
     */
    @Override
    public List<String> DuctileLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.LIGHT_PURPLE+"-Absorbe el daño entrante");
        lores.add(ChatColor.AQUA+" Obtenga hasta un 30% de absorción máxima");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"5");
        return lores;
    }

    /**
     * Reads EMERGENCYDEFENCE_NAME, spelled the way the method is, and otherwise returns the
     * default.
     */
    @Override
    public String EmergencyDefenceTitle() {
        if(plugin.getConfig().contains("EMERGENCYDEFENCE_NAME")){
            return plugin.getConfig().getString("EMERGENCYDEFENCE_NAME");
        }
        return "Defensa de emergencia";
    }

    /**
     * Four AQUA lines. The first three form one sentence, and the last gives the cooldown in
     * parentheses.
     */
    @Override
    public List<String> EmergencyDefenceLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando el jugador tiene muy poca salud, descuidará ");
        lores.add(ChatColor.AQUA+" todos los ataques cuerpo a cuerpo / rango entrantes");
        lores.add(ChatColor.AQUA+" mientras regenera la salud del jugador durante 5 segundos.");
        lores.add(ChatColor.AQUA+" (3 minutos de tiempo de reutilización)");
        return lores;
    }

    /**
     * Reads EMNITY_NAME, spelled the same way as the method name, and otherwise returns the
     * default.
     */
    @Override
    public String EmnityTitle() {
        if(plugin.getConfig().contains("EMNITY_NAME")){
            return plugin.getConfig().getString("EMNITY_NAME");
        }
        return "Enemistad";
    }

    /**
     * Two lines. The second gives the inverse relation between remaining health and damage.
     */
    @Override
    public List<String> EmnityLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Gana fuerza de ataque si está equipado");
        lores.add(ChatColor.AQUA+" cuanto menor sea el HP, mayor DMG repartido");
        return lores;
    }

    /**
     * Reads EXPERIENCE_NAME and otherwise returns the default.
     */
    @Override
    public String ExperienceTitle() {
        if(plugin.getConfig().contains("EXPERIENCE_NAME")){
            return plugin.getConfig().getString("EXPERIENCE_NAME");
        }
        return "Experiencia";
    }

    /**
     * Both lines start with a dash, so they show as two separate points, not one continued
     * sentence.
     */
    @Override
    public List<String> ExperienceLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Romper bloques no minados caerá exp");
        lores.add(ChatColor.AQUA+"-Romper minerales dejará caer más exp");
        return lores;
    }

    /**
     * Reads FIREBOOTS_NAME and otherwise returns the default.
     */
    @Override
    public String FireBootsTitle() {
        if(plugin.getConfig().contains("FIREBOOTS_NAME")){
            return plugin.getConfig().getString("FIREBOOTS_NAME");
        }
        return "Botas de fuego";
    }

    /**
     * A single line about the buff granted while equipped.
     */
    @Override
    public List<String> FireBootsLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Otorga un beneficio de resistencia al fuego cuando está equipado");
        return lores;
    }

    /**
     * Reads FLOWERS_NAME and otherwise returns the default.
     */
    @Override
    public String FlowersTitle() {
        if(plugin.getConfig().contains("FLOWERS_NAME")){
            return plugin.getConfig().getString("FLOWERS_NAME");
        }
        return "Flores";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> FlowersLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Plante flores al caminar sobre un bloque de césped.");
        return lores;
    }

    /**
     * Reads FOODPOCKET_NAME and otherwise returns the default.
     */
    @Override
    public String FoodPocketTitle() {
        if(plugin.getConfig().contains("FOODPOCKET_NAME")){
            return plugin.getConfig().getString("FOODPOCKET_NAME");
        }
        return "Bolsillo de comida";
    }

    /**
     * Four lines. The command shown on the last line is plain text; this class registers or
     * handles no commands.
     */
    @Override
    public List<String> FoodPocketLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cada 2 minutos, el jugador recibirá");
        lores.add(ChatColor.AQUA+"un tipo de comida al azar.");
        lores.add(ChatColor.LIGHT_PURPLE+" (útil cuando se viaja)");
        lores.add(ChatColor.DARK_AQUA+" (se puede desactivar con '/ ce foodpocket')");
        return lores;
    }

    /**
     * Reads FREEZE_NAME and otherwise returns the default.
     */
    @Override
    public String FreezeTitle() {
        if(plugin.getConfig().contains("FREEZE_NAME")){
            return plugin.getConfig().getString("FREEZE_NAME");
        }
        return "Congelar";
    }

    /**
     * Two lines. The 2-second duration and 5% chance are fixed text.
     */
    @Override
    public List<String> FreezeLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Infligir al atacante con lentitud");
        lores.add(ChatColor.AQUA+" el atacante no puede moverse durante 2 segundos, 5% de probabilidad");
        return lores;
    }

    /**
     * Reads FROST_ARROW_NAME and otherwise returns the default.
     */
    @Override
    public String FrostArrowTitle() {
        if(plugin.getConfig().contains("FROST_ARROW_NAME")){
            return plugin.getConfig().getString("FROST_ARROW_NAME");
        }
        return "Flecha de escarcha";
    }

    /**
     * Four lines. The second lists three per-level bonuses, and the max level matches that count
     * of three.
     */
    @Override
    public List<String> FrostArrowLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_PURPLE+"-Inflige más daño al objetivo");
        // The AQUA values are separated by RED slashes. Each slash needs its own color switch, and
        // then AQUA is set again before the next value.
        lores.add(ChatColor.AQUA+" +25%"+ChatColor.RED +"/"+ChatColor.AQUA +"+30%"+ChatColor.RED +"/"+ChatColor.AQUA +"+45% Daño de flecha");
        lores.add(ChatColor.AQUA+" Ralentiza al objetivo durante 1 s");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads HASTE_AURA_NAME and otherwise returns the default.
     */
    @Override
    public String HasteAuraTitle() {
        if(plugin.getConfig().contains("HASTE_AURA_NAME")){
            return plugin.getConfig().getString("HASTE_AURA_NAME");
        }
        return "Aura de prisa";
    }

    /**
     * Four lines. Three AQUA lines make one sentence, including the fixed 5-block radius, and the
     * max level is 3.
     */
    @Override
    public List<String> HasteAuraLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando está equipado, el jugador obtendrá el efecto de ");
        lores.add(ChatColor.AQUA+" celeridad, los jugadores dentro de un radio de 5 bloques ");
        lores.add(ChatColor.AQUA+" también obtendrán el efecto de celeridad");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads HEAL_NAME and otherwise returns the default.
     */
    @Override
    public String HealTitle() {
        if(plugin.getConfig().contains("HEAL_NAME")){
            return plugin.getConfig().getString("HEAL_NAME");
        }
        return "Sanar";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> HealLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Obtiene una pequeña regeneración de HP si está equipado");
        return lores;
    }

    /**
     * Reads ILLUSION_NAME and otherwise returns the default.
     */
    @Override
    public String IllusionTitle() {
        if(plugin.getConfig().contains("ILLUSION_NAME")){
            return plugin.getConfig().getString("ILLUSION_NAME");
        }
        return "Espejismo";
    }

    /**
     * Eight lines. The DARK_PURPLE opening line starts with a space instead of a dash, so it reads
     * as a subtitle ahead of the two dashed points.
     */
    @Override
    public List<String> IllusionLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_PURPLE+" El peligro está por tu cuenta");
        lores.add(ChatColor.AQUA+"-Al atacar a un jugador, serás ");
        lores.add(ChatColor.AQUA+" invisible durante 3 segundos");
        lores.add(ChatColor.AQUA+"-Si bien es invisible, no puedes atacar al");
        lores.add(ChatColor.AQUA+" jugador, el jugador no puede verte");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        // Charges per level are fixed text: 2 at level 1 and 4 at level 2.
        lores.add(ChatColor.AQUA+" lvl 1 - 2 cargas");
        lores.add(ChatColor.AQUA+" lvl 2 - 4 cargas");
        return lores;
    }

    /**
     * Reads IMPLANT_NAME and otherwise returns the default.
     */
    @Override
    public String ImplantTitle() {
        if(plugin.getConfig().contains("IMPLANT_NAME")){
            return plugin.getConfig().getString("IMPLANT_NAME");
        }
        return "Implante";
    }

    /**
     * Six lines. After the max-level line, each level line gives a chance and a curse count
     * separated by a vertical bar.
     */
    @Override
    public List<String> ImplantLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_PURPLE+"-La materia oscura le dará fuerza a tu arco");
        lores.add(ChatColor.AQUA+" maldice al enemigo y la materia oscura explota en su interior");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        lores.add(ChatColor.AQUA+" lvl 1 - 10% de probabilidad | 1 maldición");
        lores.add(ChatColor.AQUA+" lvl 2 - 25% de probabilidad | 2 maldiciones");
        lores.add(ChatColor.AQUA+" lvl 3 - 30% de probabilidad | 3 maldiciones");
        return lores;
    }

    /**
     * Reads JUMP_NAME and otherwise returns the default.
     */
    @Override
    public String JumpTitle() {
        if(plugin.getConfig().contains("JUMP_NAME")){
            return plugin.getConfig().getString("JUMP_NAME");
        }
        return "Salto";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> JumpLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Gana potenciador de salto si está equipado");
        return lores;
    }

    /**
     * Reads LIFESTEAL_NAME and otherwise returns the default.
     */
    @Override
    public String LifeStealTitle() {
        if(plugin.getConfig().contains("LIFESTEAL_NAME")){
            return plugin.getConfig().getString("LIFESTEAL_NAME");
        }
        return "Robo de vida";
    }

    /**
     * Five lines. Unlike most lores here, the blocking note comes after the max-level line, not
     * before it.
     */
    @Override
    public List<String> LifeStealLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Tiene la posibilidad de curarse cuando ataca a jugadores");
        lores.add(ChatColor.AQUA+" o mobs, las posibilidades aumentan según el nivel");
        lores.add(ChatColor.AQUA+" (20% | 30% | 40%)");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        lores.add(ChatColor.AQUA+" (Puede ser bloqueado por"+ChatColor.LIGHT_PURPLE+" Bloquear encantamiento"+ ChatColor.AQUA+")");
        return lores;
    }

    /**
     * Reads LIGHTNING_NAME and otherwise returns the default.
     */
    @Override
    public String LightningTitle() {
        if(plugin.getConfig().contains("LIGHTNING_NAME")){
            return plugin.getConfig().getString("LIGHTNING_NAME");
        }
        return "Relámpago";
    }

    /**
     * Six lines. Two per-level chance lines are followed by the max level, then the blocking note
     * with the enchantment named in fixed text.
     */
    @Override
    public List<String> LightningLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Un rayo caerá en un lugar donde la flecha");
        lores.add(ChatColor.AQUA+" golpee (inflige más daño a las turbas)");
        lores.add(ChatColor.AQUA+" lvl 1-50% de probabilidad de que la flecha golpee a la mafia / jugador");
        lores.add(ChatColor.AQUA+" lvl 2-70% de probabilidad de que la flecha golpee a la mafia / jugador");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        lores.add(ChatColor.AQUA+" (Puede ser bloqueado por"+ChatColor.LIGHT_PURPLE+" Bloquear encantamiento"+ ChatColor.AQUA+")");
        return lores;
    }

    /**
     * Reads LIGHTSPIRIT_NAME and otherwise returns the default.
     */
    @Override
    public String LightSpiritTitle() {
        if(plugin.getConfig().contains("LIGHTSPIRIT_NAME")){
            return plugin.getConfig().getString("LIGHTSPIRIT_NAME");
        }
        return "Espíritu ligero";
    }

    /**
     * Eleven lines: a LIGHT_PURPLE headline, two AQUA points, the max level, five per-level lines
     * and a DARK_PURPLE closing tag.
     */
    @Override
    public List<String> LightSpiritLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.LIGHT_PURPLE+"-Ángel de la luz fortalecerá tu espada");
        lores.add(ChatColor.AQUA+" Inflige una enorme cantidad de daño");
        lores.add(ChatColor.AQUA+"-El jugador con encantamiento es invisible para");
        lores.add(ChatColor.AQUA+" AOE causado por el golpe");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        // Every level line prints the same DataHolder.lightspirit chance; only the damage bonus
        // changes from line to line. The int cast truncates, so a value of 0.333 shows as 33% on
        // all five lines.
        lores.add(ChatColor.AQUA+" lvl 1 - "+(int)(DataHolder.lightspirit*100)+"% de probabilidad - +145% de daño");
        lores.add(ChatColor.AQUA+" lvl 2 - "+(int)(DataHolder.lightspirit*100)+"% de probabilidad - +210% de daño");
        lores.add(ChatColor.AQUA+" lvl 3 - "+(int)(DataHolder.lightspirit*100)+"% de probabilidad - +280% de daño");
        lores.add(ChatColor.AQUA+" lvl 4 - "+(int)(DataHolder.lightspirit*100)+"% de probabilidad - +300% de daño");
        lores.add(ChatColor.AQUA+" lvl 5 - "+(int)(DataHolder.lightspirit*100)+"% de probabilidad - +350% de daño");
        // The same DARK_PURPLE closing tag appears at the end of the SoulEater and Storm lores.
        lores.add(ChatColor.DARK_PURPLE+" Encantamiento supremo");
        return lores;
    }

    /**
     * Reads LUCK_NAME and otherwise returns the default.
     */
    @Override
    public String LuckTitle() {
        if(plugin.getConfig().contains("LUCK_NAME")){
            return plugin.getConfig().getString("LUCK_NAME");
        }
        return "Suerte";
    }

    /**
     * Three lines, ending with a max level of 2.
     */
    @Override
    public List<String> LuckLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Gana suerte con este encantamiento");
        lores.add(ChatColor.AQUA+" al sostener la caña de pescar");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads LUCKYTREASURE_NAME and otherwise returns the default.
     */
    @Override
    public String LuckyTreasureTitle() {
        if(plugin.getConfig().contains("LUCKYTREASURE_NAME")){
            return plugin.getConfig().getString("LUCKYTREASURE_NAME");
        }
        return "Tesoro de la suerte";
    }

    /**
     * Six lines. Two of them depend on runtime values that are read each time the method runs.
     */
    @Override
    public List<String> LuckyTreasureLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Habrá la oportunidad de obtener un tesoro");
        lores.add(ChatColor.AQUA+" mientras excava con su pala");
        // Unlike the bleed and light-spirit lines, this one has no int cast. A fractional
        // DataHolder.treasures value such as 0.5 prints in decimal form, 50.0, before the percent
        // sign.
        lores.add(ChatColor.GOLD+" ["+ChatColor.AQUA+"Posibilidades de tesoro: "+ ChatColor.LIGHT_PURPLE+(DataHolder.treasures*100)+"%"+ChatColor.GOLD+"]");
        lores.add(ChatColor.RED+" ("+ChatColor.WHITE+"Luchar con "+ChatColor.GOLD+"Guardianes del tesoro "+ChatColor.WHITE+"y "+ChatColor.DARK_PURPLE+"Jefes"+ChatColor.RED+")");
        // plugin.allowBoss is appended through string concatenation on each call, so the line
        // reflects the field's value at that moment.
        lores.add(ChatColor.DARK_AQUA+" Jefes habilitados: "+ChatColor.GREEN+plugin.allowBoss);
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads MINERRADAR_NAME and otherwise returns the default.
     */
    @Override
    public String MinerRadarTitle() {
        if(plugin.getConfig().contains("MINERRADAR_NAME")){
            return plugin.getConfig().getString("MINERRADAR_NAME");
        }
        return "Radar minero";
    }

    /**
     * Seven lines in three colors: AQUA for entity detection with its fixed 30-block radius,
     * LIGHT_PURPLE for ore detection, and a DARK_PURPLE usage note.
     */
    @Override
    public List<String> MinerRadarLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando esté equipado, el jugador será notificado");
        lores.add(ChatColor.AQUA+" de cualquier entidad alrededor del radio");
        lores.add(ChatColor.AQUA+" de 30 bloques del jugador");
        lores.add(ChatColor.AQUA+" (HOSTIL: NEUTRO / PASIVO: JUGADOR)");
        lores.add(ChatColor.LIGHT_PURPLE+" También puede detectar minerales");
        lores.add(ChatColor.LIGHT_PURPLE+" ordinarios y raros dentro del área");
        lores.add(ChatColor.DARK_PURPLE+" Usa este encantamiento en un casco separado");
        return lores;
    }

    /**
     * Reads MOLTEN_NAME and otherwise returns the default.
     */
    @Override
    public String MoltenTitle() {
        if(plugin.getConfig().contains("MOLTEN_NAME")){
            return plugin.getConfig().getString("MOLTEN_NAME");
        }
        return "Fundido";
    }

    /**
     * Five lines. Durations for levels 1 to 3 appear together in one parenthesized line, and the
     * max level is 3.
     */
    @Override
    public List<String> MoltenLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Infligir al enemigo en llamas si está equipado");
        lores.add(ChatColor.AQUA+" El encantamiento tiene un 20% de probabilidad ");
        lores.add(ChatColor.AQUA+" de infligir llamas al enemigo");
        lores.add(ChatColor.AQUA+" (6s | 12s | 18s) ");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads NIGHTVISION_NAME and otherwise returns the default.
     */
    @Override
    public String NightVisionTitle() {
        if(plugin.getConfig().contains("NIGHTVISION_NAME")){
            return plugin.getConfig().getString("NIGHTVISION_NAME");
        }
        return "Vision nocturna";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> NightVisionLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Obtenga visión nocturna si está equipado");
        return lores;
    }

    /**
     * Reads NULLED_NAME and otherwise returns the default.
     */
    @Override
    public String NulledTitle() {
        if (plugin.getConfig().contains("NULLED_NAME")) {
            return plugin.getConfig().getString("NULLED_NAME");
        }
        return "Anulado";
    }

    /**
     * Three lines, with the cooldown in parentheses on the last.
     */
    @Override
    public List<String> NulledLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Cuando es atacado por un jugador con poca salud,");
        lores.add(ChatColor.AQUA+" el jugador será invisible durante 3 segundos");
        lores.add(ChatColor.AQUA+" (3 minutos de tiempo de reutilización)");
        return lores;
    }

    /**
     * Reads OBSIDIANPLATE_NAME and otherwise returns the default.
     */
    @Override
    public String ObsidianPlateTitle() {
        if (plugin.getConfig().contains("OBSIDIANPLATE_NAME")) {
            return plugin.getConfig().getString("OBSIDIANPLATE_NAME");
        }
        return "Plato de obsidiana";
    }

    /**
     * Six lines. One fixed 30% trigger chance is followed by one durability percentage line per
     * level, then the max level of 2.
     */
    @Override
    public List<String> ObsidianPlateLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Tiene la posibilidad de tomar la durabilidad");
        lores.add(ChatColor.AQUA+" del arma del atacante si está equipado");
        lores.add(ChatColor.AQUA+" 30% de probabilidad de efectuar el encantamiento");
        lores.add(ChatColor.AQUA+" lvl 1 - 2% de la durabilidad del arma se toma");
        lores.add(ChatColor.AQUA+" lvl 2 - 5% de la durabilidad del arma se toma");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads OMNIVAMP_NAME and otherwise returns the default.
     */
    @Override
    public String OmnivampTitle() {
        if (plugin.getConfig().contains("OMNIVAMP_NAME")) {
            return plugin.getConfig().getString("OMNIVAMP_NAME");
        }
        return "Omnivamp";
    }

    /**
     * Two dashed lines, so they show as two separate points. The 25% chance is fixed text.
     */
    @Override
    public List<String> OmnivampLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Hay un 25% de probabilidad de activar OmniVamp de todos los tipos de daño.");
        lores.add(ChatColor.AQUA+"-OmniVamp, cura al jugador cuando es atacado");
        return lores;
    }

    /**
     * Reads POISON_NAME and otherwise returns the default.
     */
    @Override
    public String PoisonTitle() {
        if(plugin.getConfig().contains("POISON_NAME")){
            return plugin.getConfig().getString("POISON_NAME");
        }
        return "Veneno";
    }

    /**
     * Five lines. The fourth switches to DARK_PURPLE for one word and back to AQUA, to highlight
     * who is affected.
     */
    @Override
    public List<String> PoisonLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Envenena al enemigo por un corto período de tiempo");
        lores.add(ChatColor.AQUA+" lvl 1 - Efecto Veneno I");
        lores.add(ChatColor.AQUA+" lvl 2 - Efecto Veneno II");
        lores.add(ChatColor.AQUA+" (Solo afecta a los "+ChatColor.DARK_PURPLE+"jugadores"+ChatColor.AQUA+")");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads POISONOUSTHORNS_NAME and otherwise returns the default.
     */
    @Override
    public String PoisonousThornsTitle() {
        if(plugin.getConfig().contains("POISONOUSTHORNS_NAME")){
            return plugin.getConfig().getString("POISONOUSTHORNS_NAME");
        }
        return "Espinas venenosas";
    }

    /**
     * Two lines that form one sentence ending in a fixed 10% chance.
     */
    @Override
    public List<String> PoisonousThornsLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Infligir al atacante con veneno");
        lores.add(ChatColor.AQUA+" en una probabilidad del 10%");
        return lores;
    }

    /**
     * Reads PROTECTION_NAME and otherwise returns the default.
     */
    @Override
    public String ProtectionTitle() {
        if(plugin.getConfig().contains("PROTECTION_NAME")){
            return plugin.getConfig().getString("PROTECTION_NAME");
        }
        return "Proteccion";
    }

    /**
     * Four lines. The GREEN "global" note comes after the max level here, the same way as in
     * UnbreakingLores.
     */
    @Override
    public List<String> ProtectionLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Más que el encantamiento de protección");
        lores.add(ChatColor.AQUA+" de nivel máximo en vainilla Minecraft");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"4");
        lores.add(ChatColor.GREEN+" (Encantamiento de armadura global)");
        return lores;
    }

    /**
     * Reads REGAIN_NAME and otherwise returns the default.
     */
    @Override
    public String RegainTitle() {
        if(plugin.getConfig().contains("REGAIN_NAME")){
            return plugin.getConfig().getString("REGAIN_NAME");
        }
        return "Regain";
    }

    /**
     * Four AQUA lines, each a separate condition, ending with the cooldown.
     */
    @Override
    public List<String> RegainLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Gana vida si está equipado");
        lores.add(ChatColor.AQUA+" Si HP cae por debajo de 3 corazones, HP gana al máximo");
        lores.add(ChatColor.AQUA+" Si el dmg es mayor de 3 corazones, el jugador muere");
        lores.add(ChatColor.AQUA+" (tiempo de reutilización de 2 minutos)");
        return lores;
    }

    /**
     * This class overrides only the Regen name; no Regen lore method is written in this class.
     */
    @Override
    public String RegenTitle() {
        if (plugin.getConfig().contains("REGEN_NAME")) {
            return plugin.getConfig().getString("REGEN_NAME");
        }
        return "Regenerar";
    }

    /**
     * Reads SHARPEN_NAME and otherwise returns the default.
     */
    @Override
    public String SharpenTitle() {
        if (plugin.getConfig().contains("SHARPEN_NAME")) {
            return plugin.getConfig().getString("SHARPEN_NAME");
        }
        return "Afilar";
    }

    /**
     * Six lines. Three damage lines each give three per-level bonuses against a mob group,
     * followed by a pairing hint and the max level.
     */
    @Override
    public List<String> SharpenLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Afila tu espada");
        // Each bonus triple is AQUA values split by RED slashes, and each target pair is GOLD
        // names split by a RED slash. The color is set again after every slash.
        lores.add(ChatColor.AQUA+" Inflige (+10%"+ChatColor.RED + "/"+ChatColor.AQUA+"+20%"+ChatColor.RED+"/"+ChatColor.AQUA+"+30%) daño a "+ChatColor.GOLD+"Zombi"+ChatColor.RED+"/"+ChatColor.GOLD+"Esqueleto");
        lores.add(ChatColor.AQUA+" Inflige (+15%"+ChatColor.RED + "/"+ChatColor.AQUA+"+30%"+ChatColor.RED+"/"+ChatColor.AQUA+"+45%) ddaño a "+ChatColor.GOLD+"Enderman"+ChatColor.RED+"/"+ChatColor.GOLD+"Creeper");
        lores.add(ChatColor.AQUA+" Inflige (+10%"+ChatColor.RED + "/"+ChatColor.AQUA+"+15%"+ChatColor.RED+"/"+ChatColor.AQUA+"+20%) daño a "+ChatColor.GOLD+"Jugadores");
        // Calls CriticalTitle() through dynamic dispatch. If the config sets CRITICAL_NAME, that
        // text appears here, and a subclass overriding CriticalTitle would change this line as
        // well.
        lores.add(ChatColor.LIGHT_PURPLE+" ["+ChatColor.DARK_AQUA+"Encantamiento mejor emparejado: "+ChatColor.DARK_PURPLE+CriticalTitle()+ChatColor.LIGHT_PURPLE+"]");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads SATURATION_NAME and otherwise returns the default.
     */
    @Override
    public String SaturationTitle() {
        if(plugin.getConfig().contains("SATURATION_NAME")){
            return plugin.getConfig().getString("SATURATION_NAME");
        }
        return "Saturación";
    }

    /**
     * Two lines, ending with a max level of 3.
     */
    @Override
    public List<String> SaturationLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Aumente lentamente su nivel de alimentos con el tiempo");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"3");
        return lores;
    }

    /**
     * Reads SLOWFALL_NAME and otherwise returns the default.
     */
    @Override
    public String SlowFallTitle() {
        if(plugin.getConfig().contains("SLOWFALL_NAME")){
            return plugin.getConfig().getString("SLOWFALL_NAME");
        }
        return "Caída lenta";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> SlowFallLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Otorga un beneficio de caída lenta cuando está equipado");
        return lores;
    }

    /**
     * Reads SOUL_EATER_NAME, with an underscore between its words, and otherwise returns the
     * default.
     */
    @Override
    public String SoulEaterTitle() {
        if(plugin.getConfig().contains("SOUL_EATER_NAME")){
            return plugin.getConfig().getString("SOUL_EATER_NAME");
        }
        return "Devorador de Almas";
    }

    /**
     * Seven lines. The soul cap of 5000 and the 20% capture chance are fixed text, not read from
     * DataHolder.
     */
    @Override
    public List<String> SoulEaterLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.RED+"-La oscuridad devora el alma de tu enemigo");
        lores.add(ChatColor.AQUA+" Recoge almas de las entidades que mataste");
        lores.add(ChatColor.AQUA+" Puede recolectar almas hasta un máximo de "+ChatColor.WHITE+"5000");
        lores.add(ChatColor.YELLOW+" -Cada alma aumentará ligeramente el daño de ataque del jugador");
        lores.add(ChatColor.GREEN+" [Habrá un 20% de posibilidades de capturar el alma");
        lores.add(ChatColor.GREEN+" de la entidad que has matado]");
        lores.add(ChatColor.DARK_PURPLE+" Encantamiento supremo");
        return lores;
    }

    /**
     * Reads SPEED_NAME and otherwise returns the default.
     */
    @Override
    public String SpeedTitle() {
        if(plugin.getConfig().contains("SPEED_NAME")){
            return plugin.getConfig().getString("SPEED_NAME");
        }
        return "Velocidad";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> SpeedLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Otorga mejora de velocidad cuando está equipado");
        return lores;
    }

    /**
     * Reads STEAL_NAME and otherwise returns the default.
     */
    @Override
    public String StealTitle() {
        if (plugin.getConfig().contains("STEAL_NAME")) {
            return plugin.getConfig().getString("STEAL_NAME");
        }
        return "Robar";
    }

    /**
     * Four lines. The third names level II in DARK_PURPLE as fixed text rather than through
     * StealTitle(), so a configured name does not show there.
     */
    @Override
    public List<String> StealLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Tiene la posibilidad de soltar los elementos del jugador atacado");
        lores.add(ChatColor.AQUA+" (I - 18% | II - 30%)");
        lores.add(ChatColor.AQUA+" (Algunas turbas se verán afectadas en  "+ChatColor.DARK_PURPLE+"Robar II"+ChatColor.AQUA+")");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads STORM_NAME and otherwise returns the default.
     */
    @Override
    public String StormTitle() {
        if(plugin.getConfig().contains("STORM_NAME")){
            return plugin.getConfig().getString("STORM_NAME");
        }
        return "Tormenta";
    }

    /**
     * Seven lines split into an active part and a passive part. The 10-second cast, 30-block
     * radius and 2-minute cooldown are all fixed text.
     */
    @Override
    public List<String> StormLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_GRAY+"-El poder del viento y la tormenta atará tu espada");
        lores.add(ChatColor.AQUA+" ACTIVO: al hacer clic derecho, el jugador lanzará durante 10");
        lores.add(ChatColor.AQUA+" segundos, asaltando el área de radio de 30 bloques");
        lores.add(ChatColor.AQUA+" (2 minutos de enfriamiento cuando se usa)");
        lores.add(ChatColor.DARK_GREEN+" (El elenco se cancelará cuando el jugador cambie de elemento)");
        lores.add(ChatColor.AQUA+" PASIVO: gana fuerza durante tormentas");
        lores.add(ChatColor.DARK_PURPLE+" Encantamiento supremo");
        return lores;
    }

    /**
     * Reads STURDY_NAME and otherwise returns the default.
     */
    @Override
    public String SturdyTitle() {
        if(plugin.getConfig().contains("STURDY_NAME")){
            return plugin.getConfig().getString("STURDY_NAME");
        }
        return "Sturdy";
    }

    /**
     * Four lines in four colors: DARK_PURPLE, AQUA, BLUE for the resistance cap, and then the
     * max-level pair.
     */
    @Override
    public List<String> SturdyLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.DARK_PURPLE+"-Gana resistencia al equipar");
        lores.add(ChatColor.AQUA+" Infligir al enemigo con un beneficio negativo (cuando es atacado)");
        lores.add(ChatColor.BLUE+" Gana hasta Resistencia 3");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"5");
        return lores;
    }

    /**
     * Reads TANK_NAME and otherwise returns the default.
     */
    @Override
    public String TankTitle() {
        if(plugin.getConfig().contains("TANK_NAME")){
            return plugin.getConfig().getString("TANK_NAME");
        }
        return "Tanque";
    }

    /**
     * Four lines. Each level line states its health bonus as fixed text: +10 at level 1 and +20 at
     * level 2.
     */
    @Override
    public List<String> TankLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Gana salud si está equipado");
        lores.add(ChatColor.AQUA+" nivel 1 - (+10 CV máx.)");
        lores.add(ChatColor.AQUA+" nivel 2 - (+20 CV máx.)");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"2");
        return lores;
    }

    /**
     * Reads TELEPATHY_NAME. VeinLores calls this method, so a configured name shows up in that
     * lore too.
     */
    @Override
    public String TelepathyTitle() {
        if(plugin.getConfig().contains("TELEPATHY_NAME")){
            return plugin.getConfig().getString("TELEPATHY_NAME");
        }
        return "Telepatía";
    }

    /**
     * Two lines that form one sentence.
     */
    @Override
    public List<String> TelepathyLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-El bloque de ruptura se colocará directamente");
        lores.add(ChatColor.AQUA+" en el inventario");
        return lores;
    }

    /**
     * Reads TIMETRAVEL_NAME and otherwise returns the default.
     */
    @Override
    public String TimeTravelTitle() {
        if(plugin.getConfig().contains("TIMETRAVEL_NAME")){
            return plugin.getConfig().getString("TIMETRAVEL_NAME");
        }
        return "Viaje en el tiempo";
    }

    /**
     * Six AQUA lines describing the teleport, its failure case and a 2-minute cooldown.
     */
    @Override
    public List<String> TimeTravelLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Teletransportar jugador si está equipado");
        lores.add(ChatColor.AQUA+" si es atacado, el jugador TP a la ubicación 5 s");
        lores.add(ChatColor.AQUA+" antes de restaurar HP 10 anteriores antes");
        lores.add(ChatColor.AQUA+" Si el daño del atacante es mayor que el HP actual del jugador,");
        lores.add(ChatColor.AQUA+" no se puede teletransportar, el jugador muere");
        lores.add(ChatColor.AQUA+" (Enfriamiento de 2 minutos)");
        return lores;
    }

    /**
     * Reads UNBREAKING_NAME and otherwise returns the default.
     */
    @Override
    public String UnbreakingTitle() {
        if(plugin.getConfig().contains("UNBREAKING_NAME")){
            return plugin.getConfig().getString("UNBREAKING_NAME");
        }
        return "Inquebrantable";
    }

    /**
     * Five lines. Three lines of description come before the max level of 4 and the GREEN "global"
     * note.
     */
    @Override
    public List<String> UnbreakingLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Encantamiento inquebrantable personalizado");
        lores.add(ChatColor.AQUA+" más que el encantamiento inquebrantable");
        lores.add(ChatColor.AQUA+" de nivel máximo en Minecraft vainilla");
        lores.add(ChatColor.YELLOW+" Máximo nivel: "+ChatColor.RED+"4");
        lores.add(ChatColor.GREEN+" (Encantamiento global)");
        return lores;
    }

    /**
     * Reads VEIN_NAME and otherwise returns the default.
     */
    @Override
    public String VeinTitle() {
        if(plugin.getConfig().contains("VEIN_NAME")){
            return plugin.getConfig().getString("VEIN_NAME");
        }
        return "Vein";
    }

    /**
     * Two lines. The second embeds another enchantment's current name instead of fixed text.
     */
    @Override
    public List<String> VeinLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Mina un trozo de minerales");
        // TelepathyTitle() runs each time this list is built, so a configured TELEPATHY_NAME
        // appears inside the warning, between the fixed words around it.
        lores.add(ChatColor.LIGHT_PURPLE+" (La "+TelepathyTitle()+" será inútil si se combina)");
        return lores;
    }

    /**
     * Reads WATERBREATHING_NAME and otherwise returns the default.
     */
    @Override
    public String WaterBreathingTitle() {
        if(plugin.getConfig().contains("WATERBREATHING_NAME")){
            return plugin.getConfig().getString("WATERBREATHING_NAME");
        }
        return "Respiración de agua";
    }

    /**
     * A single line.
     */
    @Override
    public List<String> WaterBreathingLores() {
        List<String> lores = new ArrayList<>();
        lores.add(ChatColor.AQUA+"-Gana potencia de respiración de agua cuando está equipado");
        return lores;
    }

    /**
     * The returned text starts with a space, so it stays separated from whatever string it is
     * joined onto.
     */
    @Override
    public String enchantmentDisabled() {
        return " El encantamiento fue deshabilitado";
    }

    /**
     * Starts with a space for the same reason, so it can follow a name directly.
     */
    @Override
    public String enchantment() {
        return " ENCANTAMIENTO";
    }

    /**
     * The menu labels from here on are bracketed plain strings with no ChatColor. Any color they
     * get must be added by the caller.
     */
    @Override
    public String back() {
        return "[ESPALDA]";
    }

    /**
     * Label for the button that returns to the main shop. Its lore is backToMainLore.
     */
    @Override
    public String backToMainShop() {
        return "[VOLVER A TIENDA PRINCIPAL]";
    }

    /**
     * Returned as a single string, not a list, so the caller must wrap it if a lore list is
     * needed.
     */
    @Override
    public String backToMainLore() {
        return "-volver a la tienda principal";
    }

    /**
     * Single-string lore for the exit button, which returns the label from exit().
     */
    @Override
    public String exitLore() {
        return "-Cierra la tienda, adiós";
    }

    /**
     * Label for the shop's exit button.
     */
    @Override
    public String exit() {
        return "[EXIT SHOPSALIR DE LA TIENDA]";
    }

    /**
     * Label for the helmet shop section. The lores for this and the other item-type sections each
     * return a new two-line list.
     */
    @Override
    public String helmetEnchant() {
        return "[ENCANTADOR DE CASCO]";
    }

    /**
     * Two lines. The item type is switched to LIGHT_PURPLE so it stands out from the AQUA
     * sentence.
     */
    @Override
    public List<String> helmetEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados para");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"Cascos");
        return lore;
    }

    /**
     * Label for the chestplate section.
     */
    @Override
    public String chestplateEnchant() {
        return "[ENCANTADOR CHESTPLATE]";
    }

    /**
     * The method name is spelled chesplateEnchantLores, without the t. Callers and English_Pack
     * must use that exact name for the override to apply.
     */
    @Override
    public List<String> chesplateEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        // Two item types are each highlighted in LIGHT_PURPLE, with AQUA set again around the
        // joining symbol.
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"CHESTPLATE"+ChatColor.AQUA+" & "+ChatColor.LIGHT_PURPLE+"ELYTRA");
        return lore;
    }

    /**
     * Label for the leggings section.
     */
    @Override
    public String leggingsEnchant() {
        return "[ENCHANT DE LEGGINGS]";
    }

    /**
     * Same two-line layout as the other item-type lores, naming leggings.
     */
    @Override
    public List<String> leggingsEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"POLAINAS");
        return lore;
    }

    /**
     * Label for the boots section.
     */
    @Override
    public String bootsEnchant() {
        return "[BOTAS ENCHANT]";
    }

    /**
     * Same two-line layout, naming boots.
     */
    @Override
    public List<String> bootsEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"BOTAS");
        return lore;
    }

    /**
     * Label for the weapon section.
     */
    @Override
    public String weaponEnchant() {
        return "[ENCANTADOR DE ARMAS]";
    }

    /**
     * Same layout. The second line lists several weapon kinds in one LIGHT_PURPLE span, separated
     * by slashes.
     */
    @Override
    public List<String> weaponEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"ESPADAS / ESCUDOS / ARCOS / BALSILLAS");
        return lore;
    }

    /**
     * Label for the shovel section.
     */
    @Override
    public String shovelEnchant() {
        return "[ENCANTADOR DE PALA]";
    }

    /**
     * Same two-line layout, naming the shovel.
     */
    @Override
    public List<String> shovelEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"PALA");
        return lore;
    }

    /**
     * Label for the pickaxe section.
     */
    @Override
    public String pickaxeEnchant() {
        return "[ENCANTADOR PICKAXE]";
    }

    /**
     * Same two-line layout, naming the pickaxe.
     */
    @Override
    public List<String> pickaxeEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"PICO");
        return lore;
    }

    /**
     * Label for the hoe section.
     */
    @Override
    public String hoeEnchant() {
        return "[ENCANTADOR DE AZADA]";
    }

    /**
     * Same two-line layout, naming the hoe.
     */
    @Override
    public List<String> hoeEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"AZADA");
        return lore;
    }

    /**
     * Label for the axe section.
     */
    @Override
    public String axeEnchant() {
        return "[ENCHANT DE HACHA]";
    }

    /**
     * Same two-line layout, naming the axe.
     */
    @Override
    public List<String> axeEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"HACHA");
        return lore;
    }

    /**
     * Label for the fishing rod section.
     */
    @Override
    public String rodEnchant() {
        return "[ENCANTADOR DE CAÑA DE PESCA]";
    }

    /**
     * Same two-line layout, naming the fishing rod.
     */
    @Override
    public List<String> rodEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados por");
        lore.add(ChatColor.AQUA+" tu "+ChatColor.LIGHT_PURPLE+"CAÑA DE PESCAR");
        return lore;
    }

    /**
     * Label for the level-buying button. It has two lore variants: the one below for normal use
     * and buyLevelEnchantLoresDisabled.
     */
    @Override
    public String buyLevelEnchant() {
        return "[NIVELES DE COMPRA]";
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> buyLevelEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Comprar niveles");
        return lore;
    }

    /**
     * The alternative lore for the same button. It is all RED and names the plugins it needs;
     * which variant is shown is decided by the caller.
     */
    @Override
    public List<String> buyLevelEnchantLoresDisabled() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.RED+"-Discapacitado");
        lore.add(ChatColor.RED+"-Complementos necesarios [Vault / Essentials]");
        return lore;
    }

    /**
     * Label for the boss spawn egg button. Two lore variants follow, one for paying with levels
     * and one for paying with money.
     */
    @Override
    public String buyBossEnchant() {
        return "[BOSS SPAWN EGGS]";
    }

    /**
     * The variant for paying in levels.
     */
    @Override
    public List<String> buyBossLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra huevos de spawn de jefes usando niveles");
        return lore;
    }

    /**
     * The variant for paying with money. Choosing between this and buyBossLores is left to the
     * caller.
     */
    @Override
    public List<String> buyBossLoresMoney() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra huevo de spawn de jefe usando dinero");
        return lore;
    }

    /**
     * Label for the random enchantment button.
     */
    @Override
    public String randomEnchant() {
        return "[ENCANTADOR ALEATORIO]";
    }

    /**
     * Two lines. The price comes from DataHolder.random_price at call time.
     */
    @Override
    public List<String> randomEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Compra encantamientos personalizados aleatorios por");
        // The empty string after LIGHT_PURPLE makes the expression a String concatenation. A
        // ChatColor object cannot be added directly to a number with +.
        lore.add(ChatColor.LIGHT_PURPLE+""+DataHolder.random_price+ChatColor.AQUA+" niveles");
        return lore;
    }

    /**
     * Label for the equipment shop button.
     */
    @Override
    public String ShopEnchant() {
        return "[TIENDA DE EQUIPOS]";
    }

    /**
     * Four lines. The last one is DARK_BLUE to set the accept-only note apart from the AQUA
     * description.
     */
    @Override
    public List<String> ShopEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Comprar equipos");
        lore.add(ChatColor.AQUA+"-Vender encantamientos");
        lore.add(ChatColor.AQUA+" vender por niveles aleatorios");
        lore.add(ChatColor.DARK_BLUE+" (Solo acepta artículos con CE)");
        return lore;
    }

    /**
     * Built from alternating YELLOW and GOLD, each followed by BOLD. The empty strings between
     * adjacent ChatColor constants are required, since two objects cannot be joined with + without
     * a String operand.
     */
    @Override
    public String support() {
        return ChatColor.YELLOW+""+ChatColor.BOLD+"["+ChatColor.GOLD+""+ChatColor.BOLD+"APOYA "+ChatColor.YELLOW+""+ChatColor.BOLD+"ESTE "+ChatColor.GOLD+""+ChatColor.BOLD+"PLUGIN"+ChatColor.YELLOW+""+ChatColor.BOLD+"]";
    }

    /**
     * Seven lines, each starting with a color then BOLD, with the same empty-string joins as
     * support().
     */
    @Override
    public List<String> supportLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.DARK_AQUA+""+ChatColor.BOLD+"Encantamiento personalizado v2");
        lore.add(ChatColor.AQUA+""+ChatColor.BOLD+"Hecho por: "+ChatColor.GREEN+ChatColor.BOLD+"ExampleDev");
        lore.add(ChatColor.RED+""+ChatColor.BOLD+"Youtube: "+ChatColor.GREEN+ChatColor.BOLD+"ExampleDev");
        lore.add(ChatColor.LIGHT_PURPLE+""+ChatColor.BOLD+"Discord: "+ChatColor.GREEN+""+ChatColor.BOLD+"exampleinvite");
        lore.add(ChatColor.YELLOW+""+ChatColor.BOLD+"~¡Este complemento es gratis!");
        lore.add(ChatColor.YELLOW+""+ChatColor.BOLD+"Dale cariño y apoyo");
        lore.add(ChatColor.YELLOW+""+ChatColor.BOLD+"al desarrollador :>");
        return lore;
    }

    /**
     * Label for the equipment purchase button.
     */
    @Override
    public String buyEquipment() {
        return "[COMPRAR EQUIPOS]";
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> buyEquipmentLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Comprar equipos");
        return lore;
    }

    /**
     * Label for the sell button.
     */
    @Override
    public String sellEnchant() {
        return "[VENDER ENCANTO]";
    }

    /**
     * Three lines, ending with the same DARK_BLUE accept-only note used in ShopEnchantLores.
     */
    @Override
    public List<String> sellEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Vender artículo con encantamiento");
        lore.add(ChatColor.AQUA+" vender por niveles aleatorios");
        lore.add(ChatColor.DARK_BLUE+" (Solo acepta artículos con CE)");
        return lore;
    }

    /**
     * Two AQUA lines that form one sentence, for the selling slot.
     */
    @Override
    public List<String> sellItemEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.AQUA+"-Vende el artículo con encantamiento");
        lore.add(ChatColor.AQUA+" personalizado que pones en el medio");
        return lore;
    }

    /**
     * Label for the sword section. Its lore is the single string from swordEnchantLore.
     */
    @Override
    public String swordEnchants() {
        return "[ENCANTADORES DE ESPADA]";
    }

    /**
     * Single-string lore; a caller building a list must wrap it.
     */
    @Override
    public String swordEnchantLore() {
        return "-Comprar encantamientos para espadas";
    }

    /**
     * Label for the shield section.
     */
    @Override
    public String shieldEnchants() {
        return "[ENCANTADORES DE ESCUDOS]";
    }

    /**
     * Single-string lore for the shield section.
     */
    @Override
    public String shieldEnchantLore() {
        return "-Comprar mejoras para escudos";
    }

    /**
     * Label for the bow and crossbow section.
     */
    @Override
    public String bowEnchants() {
        return "[ENCANTADOR ARCO / BANDOLERA]";
    }

    /**
     * Single-string lore for the bow and crossbow section.
     */
    @Override
    public String bowEnchantLore() {
        return "-Comprar mejoras para arcos / ballestas";
    }

    /**
     * Starts with a space so it can follow a number directly. For example, 30 joined with this
     * gives "30 niveles".
     */
    @Override
    public String level() {
        return " niveles";
    }

    /**
     * Has a space on both sides, so it can sit between two other strings without running into
     * them.
     */
    @Override
    public String price() {
        return " precio: ";
    }

    /**
     * Ends with a space so a word appended after it stays separate.
     */
    @Override
    public String customEnchantmentsTitle() {
        return "Encantamientos ";
    }

    /**
     * The name sits between LIGHT_PURPLE and GOLD, so the color returns to GOLD after it. A null
     * name prints as the text "null" through string concatenation.
     */
    @Override
    public String supportMSG(String name) {
        return ChatColor.GOLD+"Hola "+ ChatColor.LIGHT_PURPLE+name+ChatColor.GOLD+", Apoye al desarrollador suscribiéndose a su canal "+ChatColor.RED+"ExampleDev"+ChatColor.GOLD+" en youtube!";
    }

    /**
     * Three GREEN lines. The last ends with a BLACK "item_id" marker and the argument appended
     * with no separator; for example, "42" gives "item_id42", and null gives "item_idnull".
     */
    @Override
    public List<String> boughtEnchantLore(String antistack) {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GREEN+">Para encantar, haga clic con el botón derecho en el libro de encantamientos,");
        lore.add(ChatColor.GREEN+" uego cambie a un [Elemento] que desee encantar y, a continuación, haga");
        lore.add(ChatColor.GREEN+" clic con el botón derecho en el [Elemento] "+ ChatColor.BLACK+"item_id"+antistack);
        return lore;
    }

    /**
     * A single RED message with no arguments.
     */
    @Override
    public String boughtEnchantMSGNotEnoughLevel() {
        return ChatColor.RED+"No tienes suficiente nivel para comprar este artículo";
    }

    /**
     * Ends with a space so the caller can append the book's name directly.
     */
    @Override
    public String boughtEnchantMSG() {
        return ChatColor.YELLOW+"You bought an enchantment book ";
    }

    /**
     * The display text is followed by DARK_AQUA, so the rest of the message goes back to its own
     * color whatever codes the display string carries.
     */
    @Override
    public String readyToApplyMSG(String display) {
        return ChatColor.DARK_AQUA+""+ChatColor.BOLD+"Ready to apply "+ChatColor.GOLD+display+ChatColor.DARK_AQUA+" enchantment";
    }

    /**
     * Both arguments are inserted as given. AQUA is set again after display so the following words
     * keep their color, and the outcome is in RED.
     */
    @Override
    public String readyToApplyMSGFailed(String display, String type) {
        return ChatColor.AQUA+"You cannot apply "+display+ChatColor.AQUA+" to "+type+": "+ChatColor.RED+"Enchantment failed";
    }

    /**
     * A single RED message with no arguments.
     */
    @Override
    public String maxEnchantMSG() {
        return ChatColor.RED+"You have reached the maximum level of Enchantment";
    }

    /**
     * A single GREEN message with no arguments.
     */
    @Override
    public String rightClickToEnchantMSG() {
        return ChatColor.GREEN+"Right click on an item you want to enchant";
    }

    public String armorsEnchant() {
        return "ARMOR ENCHANTS";
    }

    /**
     * A single GREEN line in a new list.
     */
    public List<String> armorsEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GREEN+"-Buy enchantments for Armors");
        return lore;
    }

    /**
     * Plain label with no brackets or color, like armorsEnchant.
     */
    public String toolsEnchant() {
        return "TOOLS ENCHANTS";
    }

    /**
     * A single GREEN line, the same form as armorsEnchantLores.
     */
    public List<String> toolsEnchantLores() {
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GREEN+"-Buy enchantments for Tools");
        return lore;
    }


}
