/*
 * Supplies the Portuguese wording the plugin shows for its custom enchantments and its shop: a
 * display title and lore lines for each enchantment, plus button labels, button lores and chat
 * messages. Each title method first asks the plugin's configuration for an override key and
 * otherwise returns a built-in Portuguese literal. Lore and shop methods build their text from
 * literals and ChatColor codes, and a few splice in live values from DataHolder, plugin.allowBoss,
 * TelepathyTitle() or a caller's argument. Nothing is cached: every call reads the config or
 * static values again and builds a new list, so callers may change the list they get.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;
import me.SolveLio.CustomEnchantment.utility.DataHolder;

import net.md_5.bungee.api.ChatColor;

/**
 * Portuguese text for every enchantment title, lore line and shop message the plugin shows. Each
 * enchantment title can be replaced through its own *_NAME key in the plugin config. Lores and
 * shop strings are fixed here, except where they read live values from DataHolder or
 * plugin.allowBoss. Methods not written here fall back to English_Pack's text.
 */
public class Portuguese_Pack extends English_Pack {

    /**
     * Passes the plugin up to English_Pack. The methods below reach the configuration and
     * allowBoss through the inherited plugin field rather than keeping a reference of their own.
     */
    public Portuguese_Pack(CustomEnchantmentMain plugin) {
        super(plugin);
    }

    /**
     * The *Title methods share one pattern: contains checks the key, and only when it is present
     * does getString supply the title, so the name can be changed from the config without touching
     * code. For example, with ABSORB_NAME set to Absorção this returns Absorção, and with the key
     * absent it returns Absorver. The configured text is returned as read, with no color codes
     * added.
     */
    @Override
    public String AbsorbTitle(){
        String title = "Absorver";
        if(plugin.getConfig().contains("ABSORB_NAME"))
        {
            return plugin.getConfig().getString("ABSORB_NAME");
        }
        return title;
    }

    /**
     * Each list entry becomes one tooltip line. A first line opens with a dash and continuation
     * lines open with a space. Every entry sets its own color because a lore line does not inherit
     * the previous line's color. A new ArrayList is built on each call, so a caller that edits it
     * does not change later results.
     */
    @Override
    public List<String> AbsorbLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe resistência se equipado");
        Lores.add(ChatColor.AQUA + " Quanto menor for o HP, maior será a resistência obtida");
        return Lores;
    }

    /**
     * Override key AUTOREPAIR_NAME. With it absent, the title is Auto reparação.
     */
    @Override
    public String AutoRepairTitle(){
        String title = "Auto reparação";
        if(plugin.getConfig().contains("AUTOREPAIR_NAME"))
        {
            return plugin.getConfig().getString("AUTOREPAIR_NAME");
        }
        return title;
    }

    /**
     * The maximum level is split into a yellow label and a red number on one line. The 2 is fixed
     * text and is not read from any setting.
     */
    @Override
    public List<String> AutoRepairLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Repare lentamente seus equipamentos ao longo do tempo");
        Lores.add(ChatColor.GREEN + " (Encantamento Global)");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Reads AUTOSMELT_NAME. The built-in fallback is the phrase Auto Smelt, which is shown unless
     * the config supplies another.
     */
    @Override
    public String AutoSmeltTitle(){
        String title = "Auto Smelt";
        if(plugin.getConfig().contains("AUTOSMELT_NAME"))
        {
            return plugin.getConfig().getString("AUTOSMELT_NAME");
        }
        return title;
    }

    /**
     * One sentence spread over two entries, so neither tooltip line grows too wide. The second
     * entry starts with a space to sit under the text after the dash.
     */
    @Override
    public List<String> AutoSmeltLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quebrar minérios irá fundi-lo");
        Lores.add(ChatColor.AQUA + " automaticamente em lingote");
        return Lores;
    }

    /**
     * The key AXOLOTL_BUFF_NAME separates words with underscores while AUTOSMELT_NAME does not.
     * YAML keys are case- and spelling-sensitive, so the config must use exactly this string.
     */
    @Override
    public String AxolotlBuffTitle(){
        String title = "Axolotl Buff";
        if(plugin.getConfig().contains("AXOLOTL_BUFF_NAME"))
        {
            return plugin.getConfig().getString("AXOLOTL_BUFF_NAME");
        }
        return title;
    }

    /**
     * The second line switches to RED for one word and then back to AQUA, because a color code
     * stays in force until the next one. Dropping the second AQUA would leave the rest of the line
     * red.
     */
    @Override
    public List<String> AxolotlBuffLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando estiver com pouca saúde, o jogador convocará um ");
        Lores.add(ChatColor.RED + " axolotl" + ChatColor.AQUA + " por 10s, curando apenas o jogador");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key BARRIER_NAME, fallback Barreira.
     */
    @Override
    public String BarrierTitle(){
        String title = "Barreira";
        if(plugin.getConfig().contains("BARRIER_NAME"))
        {
            return plugin.getConfig().getString("BARRIER_NAME");
        }
        return title;
    }

    /**
     * The first line is LIGHT_PURPLE as a header. The two AQUA lines explain the regeneration
     * condition, and the maximum level 3 is text only.
     */
    @Override
    public List<String> BarrierLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.LIGHT_PURPLE + "-Obtenha escudo extra para proteção");
        Lores.add(ChatColor.AQUA + " O escudo se regenera lentamente apenas quando a");
        Lores.add(ChatColor.AQUA + " saúde do jogador estiver cheia");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Override key BLAST_NAME, fallback Explosão.
     */
    @Override
    public String BlastTitle(){
        String title = "Explosão";
        if(plugin.getConfig().contains("BLAST_NAME"))
        {
            return plugin.getConfig().getString("BLAST_NAME");
        }
        return title;
    }

    /**
     * Three fixed lines. The level cap of 2 is written into the text, not computed.
     */
    @Override
    public List<String> BlastLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Lance um projétil no local alvo");
        Lores.add(ChatColor.AQUA + " Projétil vai explodir ao acertar");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key BLEED_NAME, fallback Sangrar.
     */
    @Override
    public String BleedTitle(){
        String title = "Sangrar";
        if(plugin.getConfig().contains("BLEED_NAME"))
        {
            return plugin.getConfig().getString("BLEED_NAME");
        }
        return title;
    }

    /**
     * The second line turns DataHolder.bleed into a whole percentage. It multiplies by 100 and the
     * int cast drops any fraction. For a double such as 0.25 the line shows 25%, while 0.29
     * multiplies to 28.999999999999996 in double arithmetic and shows 28%. The value is read at
     * call time, so a change to DataHolder.bleed shows on the next call.
     */
    @Override
    public List<String> BleedLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-O inimigo sangrará por 10s");
        Lores.add(ChatColor.AQUA + " (" + (int)(DataHolder.bleed*100) + "% de chance)");
        return Lores;
    }

    /**
     * Override key BLIND_NAME, fallback Cego.
     */
    @Override
    public String BlindTitle(){
        String title = "Cego";
        if(plugin.getConfig().contains("BLIND_NAME"))
        {
            return plugin.getConfig().getString("BLIND_NAME");
        }
        return title;
    }

    /**
     * Unlike BleedLores, the 20% and 3s here are fixed text and follow no value from DataHolder.
     */
    @Override
    public List<String> BlindLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-20% de chance de cegar o atacante por 3s");
        return Lores;
    }

    @Override
    public String BlindingArrowTitle(){
        String title = "Flecha de Construção";
        if(plugin.getConfig().contains("BLINDING_ARROW_NAME"))
        {
            return plugin.getConfig().getString("BLINDING_ARROW_NAME");
        }
        return title;
    }

    /**
     * A single DARK_PURPLE line.
     */
    @Override
    public List<String> BlindArrowLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_PURPLE + "-Cega o alvo por 2s");
        return Lores;
    }

    /**
     * Override key BLOCK_NAME, fallback Quadra.
     */
    @Override
    public String BlockTitle(){
        String title = "Quadra";
        if(plugin.getConfig().contains("BLOCK_NAME"))
        {
            return plugin.getConfig().getString("BLOCK_NAME");
        }
        return title;
    }

    /**
     * Lists the per-level block chances as text in one parenthesised line, followed by the level
     * cap.
     */
    @Override
    public List<String> BlockLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "Bloqueia o ataque de entrada, se equipado");
        Lores.add(ChatColor.AQUA + " (ataques corpo a corpo / à distância são bloqueados)");
        Lores.add(ChatColor.AQUA + " (I - 20% | II - 40%)");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key BURNING_NAME, fallback Queimando.
     */
    @Override
    public String BurningTitle(){
        String title = "Queimando";
        if(plugin.getConfig().contains("BURNING_NAME"))
        {
            return plugin.getConfig().getString("BURNING_NAME");
        }
        return title;
    }

    /**
     * The annotation still applies to the method below despite the blank line between them.
     */
    @Override

    public List<String> BurningLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Infligir o inimigo em chamas e murchar");
        Lores.add(ChatColor.DARK_AQUA + " (Aplica-se a Espada e Machado)");
        return Lores;
    }

    /**
     * Override key CHUNK_NAME, fallback Pedaço.
     */
    @Override
    public String ChunkTitle(){
        String title = "Pedaço";
        if(plugin.getConfig().contains("CHUNK_NAME"))
        {
            return plugin.getConfig().getString("CHUNK_NAME");
        }
        return title;
    }

    /**
     * The largest lore here, with twelve entries that each become one tooltip line. In the level
     * table each size is in AQUA and its cooldown in DARK_GREEN. The durability note spans four
     * GREEN entries, opened by a parenthesis on the first and closed on the fourth, so the four
     * must be edited together to keep the parentheses balanced.
     */
    @Override
    public List<String> ChunkLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Extraia um pedaço de blocos em vez");
        Lores.add(ChatColor.AQUA + " de extrair um único bloco");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "4");
        Lores.add(ChatColor.AQUA + " lvl 1 - peça pequena " + ChatColor.DARK_GREEN + "2 minutos de resfriamento");
        Lores.add(ChatColor.AQUA + " lvl 2 - peça média " + ChatColor.DARK_GREEN + "6 minutos de resfriamento");
        Lores.add(ChatColor.AQUA + " lvl 3 - grande pedaço " + ChatColor.DARK_GREEN + "15 minutos de resfriamento");
        Lores.add(ChatColor.AQUA + " lvl 4 - pedaço inteiro " + ChatColor.DARK_GREEN + "30 minutos de resfriamento");
        Lores.add(ChatColor.GREEN + " (Os níveis 1 e 2 custarão a durabilidade da ferramenta em cada ");
        Lores.add(ChatColor.GREEN + " um dos blocos extraídos, 20% de chance por bloco");
        Lores.add(ChatColor.GREEN + " enquanto os níveis 3 e 4 custarão uma");
        Lores.add(ChatColor.GREEN + " durabilidade de 10% por blocos minados)");
        Lores.add(ChatColor.LIGHT_PURPLE + " (Telekinesis will be useless if combined)");
        return Lores;
    }

    /**
     * Override key COBWEB_NAME. The fallback is shown exactly as written, lower case included.
     */
    @Override
    public String CobwebTitle(){
        String title = "teia de aranha";
        if(plugin.getConfig().contains("COBWEB_NAME"))
        {
            return plugin.getConfig().getString("COBWEB_NAME");
        }
        return title;
    }

    /**
     * Two AQUA lines forming one sentence.
     */
    @Override
    public List<String> CobwebLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando atacada, uma teia de aranha será colocada");
        Lores.add(ChatColor.AQUA + " no local do atacante, retardando-o");
        return Lores;
    }

    /**
     * Override key CRAVING_NAME, fallback Almejar.
     */
    @Override
    public String CravingTitle(){
        String title = "Almejar";
        if(plugin.getConfig().contains("CRAVING_NAME"))
        {
            return plugin.getConfig().getString("CRAVING_NAME");
        }
        return title;
    }

    /**
     * The 20% chance is fixed text.
     */
    @Override
    public List<String> CravingLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando atacado, o inimigo morrerá de");
        Lores.add(ChatColor.AQUA + " fome, 20% de chance de efeito");
        return Lores;
    }

    /**
     * Override key CRITICAL_NAME, fallback Crítico.
     */
    @Override
    public String CriticalTitle(){
        String title = "Crítico";
        if(plugin.getConfig().contains("CRITICAL_NAME"))
        {
            return plugin.getConfig().getString("CRITICAL_NAME");
        }
        return title;
    }

    /**
     * The third line names the blocking enchantment with a literal string in LIGHT_PURPLE, then
     * returns to AQUA for the closing parenthesis. Because it is a literal and not BlockTitle(), a
     * BLOCK_NAME override does not change this line.
     */
    @Override
    public List<String> CriticalLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Causa mais dano ao inimigo");
        Lores.add(ChatColor.AQUA + " (I - 20% | II - 25% | III - 30%)");
        Lores.add(ChatColor.AQUA + " (pode ser bloqueado por " + ChatColor.LIGHT_PURPLE + "Bloquear Encantamento" + ChatColor.AQUA + ")");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Override key DEATHANGEL_NAME, fallback Anjo da Morte.
     */
    @Override
    public String DeathAngelTitle(){
        String title = "Anjo da Morte";
        if(plugin.getConfig().contains("DEATHANGEL_NAME"))
        {
            return plugin.getConfig().getString("DEATHANGEL_NAME");
        }
        return title;
    }

    /**
     * A DARK_PURPLE header, then AQUA detail. The 30s cooldown is fixed text.
     */
    @Override
    public List<String> DeathAngelLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_PURPLE + "-O poder da morte amarrará seu arco");
        Lores.add(ChatColor.AQUA + " cair um meteorito onde a flecha caiu");
        Lores.add(ChatColor.AQUA + " (30s cooldown)");
        return Lores;
    }

    /**
     * Override key DEBUFF_NAME. The fallback is the same word as the key stem.
     */
    @Override
    public String DebuffTitle(){
        String title = "Debuff";
        if(plugin.getConfig().contains("DEBUFF_NAME"))
        {
            return plugin.getConfig().getString("DEBUFF_NAME");
        }
        return title;
    }

    /**
     * The parenthesised list of effects is plain text.
     */
    @Override
    public List<String> DebuffLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Imune a buff negativo quando equipado");
        Lores.add(ChatColor.AQUA + " (Poison | Nussea | Slow)");
        return Lores;
    }

    /**
     * Override key DEFORESTATION_NAME, fallback Desmatamento.
     */
    @Override
    public String DeforestationTitle(){
        String title = "Desmatamento";
        if(plugin.getConfig().contains("DEFORESTATION_NAME"))
        {
            return plugin.getConfig().getString("DEFORESTATION_NAME");
        }
        return title;
    }

    /**
     * The durability note is in DARK_AQUA to set it apart from the AQUA description.
     */
    @Override
    public List<String> DeforestationLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Corte toda a parte vertical do tronco da árvore");
        Lores.add(ChatColor.DARK_AQUA + " (cada toras custará uma durabilidade na ferramenta)");
        return Lores;
    }

    /**
     * Override key DOLPHINSGRACE_NAME, written with no underscore between words.
     */
    @Override
    public String DolphinsGraceTitle(){
        String title = "Graça do golfinho";
        if(plugin.getConfig().contains("DOLPHINSGRACE_NAME"))
        {
            return plugin.getConfig().getString("DOLPHINSGRACE_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> DolphinsGraceLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Conceda o lustre da graça do golfinho quando equipado");
        return Lores;
    }

    /**
     * Override key DUCTILE_NAME, fallback Dúctil.
     */
    @Override
    public String DuctileTitle(){
        String title = "Dúctil";
        if(plugin.getConfig().contains("DUCTILE_NAME"))
        {
            return plugin.getConfig().getString("DUCTILE_NAME");
        }
        return title;
    }

    /**
     * The 30% cap and the level cap of 5 are fixed text.
     */
    @Override
    public List<String> DuctileLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.LIGHT_PURPLE + "-Absorve o dano recebido");
        Lores.add(ChatColor.AQUA + " Ganhe até 30% de absorção máxima");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "5");
        return Lores;
    }

    /**
     * Override key EMERGENCYDEFENCE_NAME, fallback Defesa de Emergência.
     */
    @Override
    public String EmergencyDefenceTitle(){
        String title = "Defesa de Emergência";
        if(plugin.getConfig().contains("EMERGENCYDEFENCE_NAME"))
        {
            return plugin.getConfig().getString("EMERGENCYDEFENCE_NAME");
        }
        return title;
    }

    /**
     * Four AQUA lines. The first three form one sentence and the cooldown goes on its own line.
     */
    @Override
    public List<String> EmergencyDefenceLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando o jogador está com saúde muito baixa, ele ");
        Lores.add(ChatColor.AQUA + " negligencia todos os ataques corpo a corpo / alcance ");
        Lores.add(ChatColor.AQUA + " recebidos enquanto regenera a saúde do jogador por 5s");
        Lores.add(ChatColor.AQUA + " (3 minutos de resfriamento)");
        return Lores;
    }

    /**
     * Override key EMNITY_NAME. The method name and key keep the spelling shown.
     */
    @Override
    public String EmnityTitle(){
        String title = "Inimizade";
        if(plugin.getConfig().contains("EMNITY_NAME"))
        {
            return plugin.getConfig().getString("EMNITY_NAME");
        }
        return title;
    }

    /**
     * Two AQUA lines describing the inverse link between HP and damage.
     */
    @Override
    public List<String> EmnityLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe força de ataque se equipado");
        Lores.add(ChatColor.AQUA + " quanto menor o HP, maior o DMG negociado");
        return Lores;
    }

    /**
     * Override key EXPERIENCE_NAME, fallback Experiência.
     */
    @Override
    public String ExperienceTitle(){
        String title = "Experiência";
        if(plugin.getConfig().contains("EXPERIENCE_NAME"))
        {
            return plugin.getConfig().getString("EXPERIENCE_NAME");
        }
        return title;
    }

    /**
     * Both lines start with a dash, so the tooltip shows them as two separate points, not one
     * wrapped sentence.
     */
    @Override
    public List<String> ExperienceLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quebrar blocos não minerados fornecerá exp");
        Lores.add(ChatColor.AQUA + "-Quebrar minérios vai cair mais exp");
        return Lores;
    }

    /**
     * Override key FIREBOOTS_NAME, fallback Botas de Incêndio.
     */
    @Override
    public String FireBootsTitle(){
        String title = "Botas de Incêndio";
        if(plugin.getConfig().contains("FIREBOOTS_NAME"))
        {
            return plugin.getConfig().getString("FIREBOOTS_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> FireBootsLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Concede buff de resistência ao fogo quando equipado");
        return Lores;
    }

    /**
     * Override key FLOWERS_NAME, fallback Flores.
     */
    @Override
    public String FlowersTitle(){
        String title = "Flores";
        if(plugin.getConfig().contains("FLOWERS_NAME"))
        {
            return plugin.getConfig().getString("FLOWERS_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> FlowersLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Plante flores ao caminhar no bloco de grama");
        return Lores;
    }

    /**
     * Override key FOODPOCKET_NAME. The fallback is the English phrase Food Pocket.
     */
    @Override
    public String FoodPocketTitle(){
        String title = "Food Pocket";
        if(plugin.getConfig().contains("FOODPOCKET_NAME"))
        {
            return plugin.getConfig().getString("FOODPOCKET_NAME");
        }
        return title;
    }

    /**
     * The command in the last line is display text only. Nothing here runs or registers it.
     */
    @Override
    public List<String> FoodPocketLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-A cada 2 minutos, o jogador receberá um tipo");
        Lores.add(ChatColor.AQUA + " de alimento aleatório");
        Lores.add(ChatColor.LIGHT_PURPLE + " (útil ao viajar)");
        Lores.add(ChatColor.DARK_AQUA + " (pode ser desativado por '/ ce foodpocket')");
        return Lores;
    }

    /**
     * Override key FREEZE_NAME, fallback Congelar.
     */
    @Override
    public String FreezeTitle(){
        String title = "Congelar";
        if(plugin.getConfig().contains("FREEZE_NAME"))
        {
            return plugin.getConfig().getString("FREEZE_NAME");
        }
        return title;
    }

    /**
     * The 2s and 5% figures are fixed text.
     */
    @Override
    public List<String> FreezeLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Inflija o atacante com lentidão");
        Lores.add(ChatColor.AQUA + " atacante não pode se mover por 2s, 5% de chance");
        return Lores;
    }

    /**
     * Override key FROST_ARROW_NAME, fallback Flecha de Gelo.
     */
    @Override
    public String FrostArrowTitle(){
        String title = "Flecha de Gelo";
        if(plugin.getConfig().contains("FROST_ARROW_NAME"))
        {
            return plugin.getConfig().getString("FROST_ARROW_NAME");
        }
        return title;
    }

    /**
     * The second line lists the three level values separated by RED slashes. After each slash it
     * switches back to AQUA, otherwise the following value would print in red.
     */
    @Override
    public List<String> FrostArrowLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_PURPLE + "-Causa mais dano ao alvo");
        Lores.add(ChatColor.AQUA + " +25%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%" + ChatColor.RED + "/" + ChatColor.AQUA + "+45% Dano de flecha");
        Lores.add(ChatColor.AQUA + " Retarda o alvo em 1s");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Override key HASTE_AURA_NAME. The fallback keeps the English words Haste Aura.
     */
    @Override
    public String HasteAuraTitle(){
        String title = "Haste Aura";
        if(plugin.getConfig().contains("HASTE_AURA_NAME"))
        {
            return plugin.getConfig().getString("HASTE_AURA_NAME");
        }
        return title;
    }

    /**
     * The 5-block radius and level cap of 3 are fixed text.
     */
    @Override
    public List<String> HasteAuraLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando equipado, o jogador obterá o efeito ");
        Lores.add(ChatColor.AQUA + " de aceleração, os jogadores em um raio de 5 blocos");
        Lores.add(ChatColor.AQUA + " também ganharão o efeito de aceleração");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Override key HEAL_NAME, fallback Curar.
     */
    @Override
    public String HealTitle(){
        String title = "Curar";
        if(plugin.getConfig().contains("HEAL_NAME"))
        {
            return plugin.getConfig().getString("HEAL_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> HealLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe uma pequena regeneração de HP se equipado");
        return Lores;
    }

    /**
     * Override key ILLUSION_NAME, fallback Ilusão.
     */
    @Override
    public String IllusionTitle(){
        String title = "Ilusão";
        if(plugin.getConfig().contains("ILLUSION_NAME"))
        {
            return plugin.getConfig().getString("ILLUSION_NAME");
        }
        return title;
    }

    /**
     * The DARK_PURPLE first entry begins with a space instead of a dash, so it reads as a header
     * above the two dash-led points. The per-level charge counts follow the level cap.
     */
    @Override
    public List<String> IllusionLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_PURPLE + " O perigo permanece dentro de você");
        Lores.add(ChatColor.AQUA + "-Ao atacar um jogador,");
        Lores.add(ChatColor.AQUA + " você ficará invisível por 3s");
        Lores.add(ChatColor.AQUA + "-Enquanto invisível, você não pode atacar o");
        Lores.add(ChatColor.AQUA + " jogador, o jogador não pode te ver");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        Lores.add(ChatColor.AQUA + " lvl 1 - 2 cargas");
        Lores.add(ChatColor.AQUA + " lvl 2 - 4 cargas");
        return Lores;
    }

    /**
     * Override key IMPLANT_NAME, fallback Implantar.
     */
    @Override
    public String ImplantTitle(){
        String title = "Implantar";
        if(plugin.getConfig().contains("IMPLANT_NAME"))
        {
            return plugin.getConfig().getString("IMPLANT_NAME");
        }
        return title;
    }

    /**
     * After the level cap, each level line pairs a chance with a curse count. For example, level 2
     * shows 25% and 2 curses.
     */
    @Override
    public List<String> ImplantLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_PURPLE + "-A matéria escura dará força ao seu arco");
        Lores.add(ChatColor.AQUA + " amaldiçoar o inimigo ao atingir e a matéria ");
        Lores.add(ChatColor.AQUA + " escura explodir dentro dele");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        Lores.add(ChatColor.AQUA + " lvl 1 - 10% de chance | 1 maldição");
        Lores.add(ChatColor.AQUA + " lvl 2 - 25% de chance | 2 maldições");
        Lores.add(ChatColor.AQUA + " lvl 3 - 30% de chance | 3 maldições");
        return Lores;
    }

    /**
     * Override key JUMP_NAME, fallback Pular.
     */
    @Override
    public String JumpTitle(){
        String title = "Pular";
        if(plugin.getConfig().contains("JUMP_NAME"))
        {
            return plugin.getConfig().getString("JUMP_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> JumpLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe bônus de impulso de salto se equipado");
        return Lores;
    }

    /**
     * Override key LIFESTEAL_NAME, fallback Roubo de vida.
     */
    @Override
    public String LifeStealTitle(){
        String title = "Roubo de vida";
        if(plugin.getConfig().contains("LIFESTEAL_NAME"))
        {
            return plugin.getConfig().getString("LIFESTEAL_NAME");
        }
        return title;
    }

    /**
     * The three chances are listed for levels one to three, and the blocking note uses literal
     * text, not BlockTitle().
     */
    @Override
    public List<String> LifeStealLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Tem uma chance de se curar ao atacar jogadores");
        Lores.add(ChatColor.AQUA + " ou mobs, as chances aumentam de nível");
        Lores.add(ChatColor.AQUA + " (20% | 30% | 40%)");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        Lores.add(ChatColor.AQUA + " (pode ser bloqueado por" + ChatColor.LIGHT_PURPLE + " Bloquear encantamento" + ChatColor.AQUA + ")");
        return Lores;
    }

    /**
     * Override key LIGHTNING_NAME, fallback Raio.
     */
    @Override
    public String LightningTitle(){
        String title = "Raio";
        if(plugin.getConfig().contains("LIGHTNING_NAME"))
        {
            return plugin.getConfig().getString("LIGHTNING_NAME");
        }
        return title;
    }

    /**
     * Per-level hit chances are fixed text (50% and 70%). The blocking note, like the ones in
     * CriticalLores and LifeStealLores, does not follow BLOCK_NAME.
     */
    @Override
    public List<String> LightningLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Um relâmpago atingirá o local onde a");
        Lores.add(ChatColor.AQUA + " lecha acertou (dá mais dmg para mobs)");
        Lores.add(ChatColor.AQUA + " Nível 1 - 50% de chance de a flecha atingir o mob / jogador");
        Lores.add(ChatColor.AQUA + " Nível 2 - 70% de chance de a flecha atingir o mob / jogador");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        Lores.add(ChatColor.AQUA + " (pode ser bloqueado por" + ChatColor.LIGHT_PURPLE + " Bloquear encantamento" + ChatColor.AQUA + ")");
        return Lores;
    }

    /**
     * Override key LIGHTSPIRIT_NAME, fallback Espírito de luz.
     */
    @Override
    public String LightSpiritTitle(){
        String title = "Espírito de luz";
        if(plugin.getConfig().contains("LIGHTSPIRIT_NAME"))
        {
            return plugin.getConfig().getString("LIGHTSPIRIT_NAME");
        }
        return title;
    }

    /**
     * The five level lines read the same DataHolder.lightspirit value, so every line shows the
     * same chance and only the damage bonus differs. For example, a double value of 0.1 prints 10%
     * de chance on each of them. The int cast drops the fraction after multiplying by 100.
     */
    @Override
    public List<String> LightSpiritLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.LIGHT_PURPLE + "-Anjo da luz fortalecerá sua espada");
        Lores.add(ChatColor.AQUA + " causa uma enorme quantidade de danos");
        Lores.add(ChatColor.AQUA + "-jogador com encantamento é invisível ");
        Lores.add(ChatColor.AQUA + " para AOE causado pelo golpe");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        Lores.add(ChatColor.AQUA + " Nível 1 - " + (int)(DataHolder.lightspirit*100) +  "% de chance - +145% dmg ");
        Lores.add(ChatColor.AQUA + " Nível 2 - " + (int)(DataHolder.lightspirit*100) +  "% de chance - +210% dmg ");
        Lores.add(ChatColor.AQUA + " Nível 3 - " + (int)(DataHolder.lightspirit*100) +  "% de chance - +280% dmg ");
        Lores.add(ChatColor.AQUA + " Nível 4 - " + (int)(DataHolder.lightspirit*100) +  "% de chance - +300% dmg ");
        Lores.add(ChatColor.AQUA + " Nível 5 - " + (int)(DataHolder.lightspirit*100) +  "% de chance - +350% dmg ");
        Lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
        return Lores;
    }

    /**
     * Override key LUCK_NAME, fallback Sorte.
     */
    @Override
    public String LuckTitle(){
        String title = "Sorte";
        if(plugin.getConfig().contains("LUCK_NAME"))
        {
            return plugin.getConfig().getString("LUCK_NAME");
        }
        return title;
    }

    /**
     * Two AQUA lines and the level cap of 2.
     */
    @Override
    public List<String> LuckLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe o fã de sorte com este encantamento");
        Lores.add(ChatColor.AQUA + " ao segurar a vara de pescar");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key LUCKYTREASURE_NAME, fallback Tesouro da sorte.
     */
    @Override
    public String LuckyTreasureTitle(){
        String title = "Tesouro da sorte";
        if(plugin.getConfig().contains("LUCKYTREASURE_NAME"))
        {
            return plugin.getConfig().getString("LUCKYTREASURE_NAME");
        }
        return title;
    }

    /**
     * DataHolder.treasures*100 is concatenated with no int cast, so any decimal part of the
     * product is printed as the number's string form produces it. For a double, 0.05 shows as
     * 5.0%. The bosses line appends plugin.allowBoss through string concatenation, showing
     * whatever it holds when the lore is built.
     */
    @Override
    public List<String> LuckyTreasureLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Haverá uma chance de obter um tesouro");
        Lores.add(ChatColor.AQUA + " enquanto cavava com sua pá");
        Lores.add(ChatColor.GOLD + " [" + ChatColor.AQUA + "Chances de tesouro: " + ChatColor.LIGHT_PURPLE + DataHolder.treasures*100 + "%" + ChatColor.GOLD + "]");
        Lores.add(ChatColor.RED + " (" +ChatColor.WHITE + "Lute com "+ChatColor.GOLD + "Guardiões do Tesouro " + ChatColor.WHITE + "e " + ChatColor.DARK_PURPLE + "Chefes" + ChatColor.RED + ")");
        Lores.add(ChatColor.DARK_AQUA+ " Bosses habilitados: " + ChatColor.GREEN + plugin.allowBoss);
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key MINERRADAR_NAME. The fallback keeps the English words Miner Radar.
     */
    @Override
    public String MinerRadarTitle(){
        String title = "Miner Radar";
        if(plugin.getConfig().contains("MINERRADAR_NAME"))
        {
            return plugin.getConfig().getString("MINERRADAR_NAME");
        }
        return title;
    }

    /**
     * The first four lines describe entity detection, two LIGHT_PURPLE lines add ore detection,
     * and a DARK_PURPLE closing line gives the usage advice.
     */
    @Override
    public List<String> MinerRadarLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando equipado, o jogador será ");
        Lores.add(ChatColor.AQUA + " notificado sobre quaisquer entidades em");
        Lores.add(ChatColor.AQUA + " torno do raio de 30 blocos do jogador");
        Lores.add(ChatColor.AQUA + " (HOSTIL: NEUTRO / PASSIVO: JOGADOR)");
        Lores.add(ChatColor.LIGHT_PURPLE + " Também pode detectar minérios");
        Lores.add(ChatColor.LIGHT_PURPLE +  " comuns e raros na área");
        Lores.add(ChatColor.DARK_PURPLE + " Use este encantamento em um capacete separado");
        return Lores;
    }

    /**
     * Override key MOLTEN_NAME, fallback Fundido.
     */
    @Override
    public String MoltenTitle(){
        String title = "Fundido";
        if(plugin.getConfig().contains("MOLTEN_NAME"))
        {
            return plugin.getConfig().getString("MOLTEN_NAME");
        }
        return title;
    }

    /**
     * The burn times for the three levels sit in one parenthesised line before the cap.
     */
    @Override
    public List<String> MoltenLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Infligir o inimigo em chamas se equipado");
        Lores.add(ChatColor.AQUA + " O encantamento tem 20% de chance de ");
        Lores.add(ChatColor.AQUA + " infligir o inimigo em chamas");
        Lores.add(ChatColor.AQUA + " (6s | 12s | 18s) ");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Override key NIGHTVISION_NAME, fallback Visão noturna.
     */
    @Override
    public String NightVisionTitle(){
        String title = "Visão noturna";
        if(plugin.getConfig().contains("NIGHTVISION_NAME"))
        {
            return plugin.getConfig().getString("NIGHTVISION_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> NightVisionLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe visão noturna se equipado");
        return Lores;
    }

    /**
     * Override key NULLED_NAME, fallback Nulo.
     */
    @Override
    public String NulledTitle(){
        String title = "Nulo";
        if(plugin.getConfig().contains("NULLED_NAME"))
        {
            return plugin.getConfig().getString("NULLED_NAME");
        }
        return title;
    }

    /**
     * The 3s and 3-minute figures are fixed text.
     */
    @Override
    public List<String> NulledLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Quando atacado por um jogador com pouca");
        Lores.add(ChatColor.AQUA + " saúde, o jogador ficará invisível por 3s");
        Lores.add(ChatColor.AQUA + " (3 minutos de resfriamento)");
        return Lores;
    }

    /**
     * Override key OBSIDIANPLATE_NAME, fallback Placa Obsidiana.
     */
    @Override
    public String ObsidianPlateTitle(){
        String title = "Placa Obsidiana";
        if(plugin.getConfig().contains("OBSIDIANPLATE_NAME"))
        {
            return plugin.getConfig().getString("OBSIDIANPLATE_NAME");
        }
        return title;
    }

    /**
     * A shared 30% chance line is followed by one durability line per level: 2% at level 1 and 5%
     * at level 2.
     */
    @Override
    public List<String> ObsidianPlateLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-tem uma chance de tirar a durabilidade");
        Lores.add(ChatColor.AQUA + " da arma do atacante se equipado");
        Lores.add(ChatColor.AQUA + " 30% de chance de efetuar o encantamento");
        Lores.add(ChatColor.AQUA + " lvl 1 - 2% da durabilidade da arma é removida");
        Lores.add(ChatColor.AQUA + " lvl 2 - 5% da durabilidade da arma é removida");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key OMNIVAMP_NAME. The fallback matches the key stem.
     */
    @Override
    public String OmnivampTitle(){
        String title = "Omnivamp";
        if(plugin.getConfig().contains("OMNIVAMP_NAME"))
        {
            return plugin.getConfig().getString("OMNIVAMP_NAME");
        }
        return title;
    }

    /**
     * Two dash-led AQUA points.
     */
    @Override
    public List<String> OmnivampLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Há 25% de chance de acionar o OmniVamp de todos os tipos de dano.");
        Lores.add(ChatColor.AQUA + "-OmniVamp, cura o jogador quando atacado");
        return Lores;
    }

    /**
     * Override key POISON_NAME. The fallback is the English word Poison.
     */
    @Override
    public String PoisonTitle(){
        String title = "Poison";
        if(plugin.getConfig().contains("POISON_NAME"))
        {
            return plugin.getConfig().getString("POISON_NAME");
        }
        return title;
    }

    /**
     * The last detail line switches to DARK_PURPLE for one word, then back to AQUA to close the
     * parenthesis.
     */
    @Override
    public List<String> PoisonLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Envenena o inimigo por um curto período de tempo");
        Lores.add(ChatColor.AQUA + " lvl 1 - Efeito Poison I");
        Lores.add(ChatColor.AQUA + " lvl 2 - Efeito Poison II");
        Lores.add(ChatColor.AQUA + " (Afeta apenas " + ChatColor.DARK_PURPLE + "Jogadores" + ChatColor.AQUA + ")");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key POISONOUSTHORNS_NAME, fallback Espinhos venenosos.
     */
    @Override
    public String PoisonousThornsTitle(){
        String title = "Espinhos venenosos";
        if(plugin.getConfig().contains("POISONOUSTHORNS_NAME"))
        {
            return plugin.getConfig().getString("POISONOUSTHORNS_NAME");
        }
        return title;
    }

    /**
     * The 10% chance is fixed text.
     */
    @Override
    public List<String> PoisonousThornsLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Inflija o atacante com veneno com");
        Lores.add(ChatColor.AQUA + " uma chance de 10%");
        return Lores;
    }

    /**
     * Override key PROTECTION_NAME, fallback Proteção.
     */
    @Override
    public String ProtectionTitle(){
        String title = "Proteção";
        if(plugin.getConfig().contains("PROTECTION_NAME"))
        {
            return plugin.getConfig().getString("PROTECTION_NAME");
        }
        return title;
    }

    /**
     * The level cap sits above the GREEN scope note, so the two colors stay on separate lines.
     */
    @Override
    public List<String> ProtectionLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Mais do que o nível máximo de Encantamento");
        Lores.add(ChatColor.AQUA + " de proteção no Minecraft vanilla");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "4");
        Lores.add(ChatColor.GREEN + " (Encantamento de armadura global)");
        return Lores;
    }

    /**
     * Override key REGAIN_NAME, fallback Recuperar.
     */
    @Override
    public String RegainTitle(){
        String title = "Recuperar";
        if(plugin.getConfig().contains("REGAIN_NAME"))
        {
            return plugin.getConfig().getString("REGAIN_NAME");
        }
        return title;
    }

    /**
     * The three-heart threshold and the 2-minute cooldown are fixed text.
     */
    @Override
    public List<String> RegainLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe vida se equipado");
        Lores.add(ChatColor.AQUA + " se o HP cair abaixo de 3 corações, o HP ganha ao máximo");
        Lores.add(ChatColor.AQUA + " se o dmg for maior que 3 corações, o jogador morre");
        Lores.add(ChatColor.AQUA + " (recarga de 2 minutos)");
        return Lores;
    }

    /**
     * Same lookup as the other titles, but it returns the literal directly without a local
     * variable. Its result matches the pattern used elsewhere.
     */
    @Override
    public String RegenTitle(){
        if(plugin.getConfig().contains("REGEN_NAME"))
        {
            return plugin.getConfig().getString("REGEN_NAME");
        }
        return "Regeneração";
    }

    /**
     * Declared between RegenTitle and SaturationTitle, away from SharpenLores. Member order has no
     * effect on which override Java calls.
     */
    @Override
    public String SharpenTitle(){
        String title = "Afiado";
        if(plugin.getConfig().contains("SHARPEN_NAME"))
        {
            return plugin.getConfig().getString("SHARPEN_NAME");
        }
        return title;
    }

    /**
     * Override key SATURATION_NAME, fallback Saturação.
     */
    @Override
    public String SaturationTitle(){
        String title = "Saturação";
        if(plugin.getConfig().contains("SATURATION_NAME"))
        {
            return plugin.getConfig().getString("SATURATION_NAME");
        }
        return title;
    }

    /**
     * The first entry has no leading dash or space.
     */
    @Override
    public List<String> SaturationLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "Aumente lentamente o seu nível de comida ao longo do tempo");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Each damage line lists three level values split by RED slashes. Each target name is in GOLD.
     * The pairing hint names Crítico as a literal, so a CRITICAL_NAME override does not change it.
     */
    @Override
    public List<String> SharpenLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Sharpen your sword");
        Lores.add(ChatColor.AQUA + " Causa (+10%" + ChatColor.RED + "/" + ChatColor.AQUA + "+20%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%) de dano " + ChatColor.GOLD + "Zumbi" + ChatColor.RED + "/" + ChatColor.GOLD + "Esqueleto");
        Lores.add(ChatColor.AQUA + " Causa (+15%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%" + ChatColor.RED + "/" + ChatColor.AQUA + "+45%) de dano " + ChatColor.GOLD + "Enderman" + ChatColor.RED + "/" + ChatColor.GOLD + "Creeper");
        Lores.add(ChatColor.AQUA + " Causa (+10%" + ChatColor.RED + "/" + ChatColor.AQUA + "+15%" + ChatColor.RED + "/" + ChatColor.AQUA + "+20%) de dano " + ChatColor.GOLD + "Jogadoras");
        Lores.add(ChatColor.LIGHT_PURPLE + " [" + ChatColor.DARK_AQUA + "Encantamento melhor emparelhado: " + ChatColor.DARK_PURPLE + "Crítico" + ChatColor.LIGHT_PURPLE + "]");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "3");
        return Lores;
    }

    /**
     * Override key SLOWFALL_NAME, fallback Queda lenta.
     */
    @Override
    public String SlowFallTitle(){
        String title = "Queda lenta";
        if(plugin.getConfig().contains("SLOWFALL_NAME"))
        {
            return plugin.getConfig().getString("SLOWFALL_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> SlowFallLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Concede buff de queda lenta quando equipado");
        return Lores;
    }

    /**
     * Override key SOUL_EATER_NAME, with an underscore inside the stem, unlike MINERRADAR_NAME.
     */
    @Override
    public String SoulEaterTitle(){
        String title = "Devorador de Almas";
        if(plugin.getConfig().contains("SOUL_EATER_NAME"))
        {
            return plugin.getConfig().getString("SOUL_EATER_NAME");
        }
        return title;
    }

    /**
     * The soul cap of 5000 is shown in WHITE but is text only, as is the 20% capture chance.
     */
    @Override
    public List<String> SoulEaterLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.RED + "-A escuridão devora a alma do seu inimigo");
        Lores.add(ChatColor.AQUA + " Colete almas de entidades que você matou");
        Lores.add(ChatColor.AQUA + " Pode coletar almas até um máximo de " + ChatColor.WHITE + "5000");
        Lores.add(ChatColor.YELLOW + " -Cada alma irá aumentar ligeiramente o dano de ataque do jogador");
        Lores.add(ChatColor.GREEN + " [Haverá 20% de chance de capturar a");
        Lores.add(ChatColor.GREEN + " alma da entidade que você matou]");
        Lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
        return Lores;
    }

    /**
     * Override key SPEED_NAME, fallback Velocidade.
     */
    @Override
    public String SpeedTitle(){
        String title = "Velocidade";
        if(plugin.getConfig().contains("SPEED_NAME"))
        {
            return plugin.getConfig().getString("SPEED_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> SpeedLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Conceda buff de velocidade quando equipado");
        return Lores;
    }

    /**
     * Override key STEAL_NAME, fallback Roubar.
     */
    @Override
    public String StealTitle(){
        String title = "Roubar";
        if(plugin.getConfig().contains("STEAL_NAME"))
        {
            return plugin.getConfig().getString("STEAL_NAME");
        }
        return title;
    }

    /**
     * The level-two reference is the literal Roubar II, so renaming the enchantment through
     * STEAL_NAME leaves this line unchanged.
     */
    @Override
    public List<String> StealLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-tem uma chance de derrubar o (s) item (ns) do jogador atacado");
        Lores.add(ChatColor.AQUA + " (I - 18% | II - 30%)");
        Lores.add(ChatColor.AQUA + " (Alguns mobs serão afetados em " + ChatColor.DARK_PURPLE + "Roubar II" + ChatColor.AQUA + ")");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key STORM_NAME, fallback Tempestade.
     */
    @Override
    public String StormTitle(){
        String title = "Tempestade";
        if(plugin.getConfig().contains("STORM_NAME"))
        {
            return plugin.getConfig().getString("STORM_NAME");
        }
        return title;
    }

    /**
     * The lore is grouped as a DARK_GRAY header, the active effect in AQUA, its cancel conditions
     * in DARK_GREEN, and the passive effect in AQUA. The third line starts with two spaces, so it
     * sits one column further right than its neighbours.
     */
    @Override
    public List<String> StormLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_GRAY + "-O poder do vento e da tempestade amarrará sua espada");
        Lores.add(ChatColor.AQUA + " ATIVO: Ao clicar com o botão direito, o jogador");
        Lores.add(ChatColor.AQUA + "  lançará por 10s, atacando a área do raio de 30 blocos");
        Lores.add(ChatColor.AQUA + " (2 minutos de resfriamento quando usado)");
        Lores.add(ChatColor.DARK_GREEN + " (O elenco será cancelado quando o jogador mudar de item");
        Lores.add(ChatColor.DARK_GREEN + " ou o jogador estiver sendo atacado)");
        Lores.add(ChatColor.AQUA + " PASSIVO: Ganhe força durante o tempo tempestuoso");
        Lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
        return Lores;
    }

    /**
     * Override key STURDY_NAME, fallback Robusto.
     */
    @Override
    public String SturdyTitle(){
        String title = "Robusto";
        if(plugin.getConfig().contains("STURDY_NAME"))
        {
            return plugin.getConfig().getString("STURDY_NAME");
        }
        return title;
    }

    /**
     * Each of the four lines uses a different color, so every line sets its own.
     */
    @Override
    public List<String> SturdyLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.DARK_PURPLE + "-Ganhe resistência ao ser equipado");
        Lores.add(ChatColor.AQUA + " Inflija o inimigo com buff negativo (quando atacado)");
        Lores.add(ChatColor.BLUE + " Ganhe até Resistência 3");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "5");
        return Lores;
    }

    /**
     * Override key TANK_NAME, fallback Tanque.
     */
    @Override
    public String TankTitle(){
        String title = "Tanque";
        if(plugin.getConfig().contains("TANK_NAME"))
        {
            return plugin.getConfig().getString("TANK_NAME");
        }
        return title;
    }

    /**
     * The health bonuses of 10 and 20 points are fixed text, one line per level.
     */
    @Override
    public List<String> TankLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe saúde se equipado");
        Lores.add(ChatColor.AQUA + " Nível 1 - (+10 pontos de vida máximos)");
        Lores.add(ChatColor.AQUA + " Nível 2 - (+20 pontos de vida máximos)");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "2");
        return Lores;
    }

    /**
     * Override key TELEPATHY_NAME, fallback Telepatia. VeinLores also calls this method, so the
     * override shows up there too.
     */
    @Override
    public String TelepathyTitle(){
        String title = "Telepatia";
        if(plugin.getConfig().contains("TELEPATHY_NAME"))
        {
            return plugin.getConfig().getString("TELEPATHY_NAME");
        }
        return title;
    }

    /**
     * Two AQUA lines forming one sentence.
     */
    @Override
    public List<String> TelepathyLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-O bloqueio de quebra será colocado ");
        Lores.add(ChatColor.AQUA + " diretamente no inventário");
        return Lores;
    }

    /**
     * Override key TIMETRAVEL_NAME, fallback Viagem no tempo.
     */
    @Override
    public String TimeTravelTitle(){
        String title = "Viagem no tempo";
        if(plugin.getConfig().contains("TIMETRAVEL_NAME"))
        {
            return plugin.getConfig().getString("TIMETRAVEL_NAME");
        }
        return title;
    }

    /**
     * Six AQUA lines. The 5s, 10s and 2-minute figures are text only.
     */
    @Override
    public List<String> TimeTravelLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Teleport player se equipado");
        Lores.add(ChatColor.AQUA + " se estiver sendo atacado, o jogador TP para o local 5s antes");
        Lores.add(ChatColor.AQUA + " restaurando HP 10s anteriores antes");
        Lores.add(ChatColor.AQUA + " se o dmg do atacante for maior que o HP atual do jogador, ");
        Lores.add(ChatColor.AQUA + " o teletransporte não pode ser feito, o jogador morre");
        Lores.add(ChatColor.AQUA + " (Tempo de espera de 2 minutos)");
        return Lores;
    }

    /**
     * Override key UNBREAKING_NAME, fallback Inquebrável.
     */
    @Override
    public String UnbreakingTitle(){
        String title = "Inquebrável";
        if(plugin.getConfig().contains("UNBREAKING_NAME"))
        {
            return plugin.getConfig().getString("UNBREAKING_NAME");
        }
        return title;
    }

    /**
     * The level cap comes before the GREEN scope line.
     */
    @Override
    public List<String> UnbreakingLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Encantamento personalizado e irresistível");
        Lores.add(ChatColor.AQUA + " mais do que o nível máximo de encantamento ");
        Lores.add(ChatColor.AQUA + " inabalável no minecraft vanilla");
        Lores.add(ChatColor.YELLOW + " Nível máximo: " + ChatColor.RED + "4");
        Lores.add(ChatColor.GREEN + " (Global Enchantment)");
        return Lores;
    }

    /**
     * Override key VEIN_NAME, fallback Veia.
     */
    @Override
    public String VeinTitle(){
        String title = "Veia";
        if(plugin.getConfig().contains("VEIN_NAME"))
        {
            return plugin.getConfig().getString("VEIN_NAME");
        }
        return title;
    }

    /**
     * The second line builds its text from TelepathyTitle() at call time, so the config override
     * applies. For example, with TELEPATHY_NAME set to Telecinese it reads (Telecinese será inútil
     * se combinado), and without it (Telepatia será inútil se combinado). A subclass that
     * overrides TelepathyTitle would change this line as well.
     */
    @Override
    public List<String> VeinLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Extraia um pedaço de minério");
        Lores.add(ChatColor.LIGHT_PURPLE + " (" + TelepathyTitle() + " será inútil se combinado)");
        return Lores;
    }

    /**
     * Override key WATERBREATHING_NAME, fallback Respiração de água.
     */
    @Override
    public String WaterBreathingTitle(){
        String title = "Respiração de água";
        if(plugin.getConfig().contains("WATERBREATHING_NAME"))
        {
            return plugin.getConfig().getString("WATERBREATHING_NAME");
        }
        return title;
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> WaterBreathingLores(){
        List<String> Lores = new ArrayList<>();
        Lores.add(ChatColor.AQUA + "-Ganhe um lustre para respirar na água quando equipado");
        return Lores;
    }

    /**
     * Starts with a space so it reads as a continuation when appended to a name. It carries no
     * color of its own, so the caller's color stays in effect.
     */
    @Override
    public String enchantmentDisabled() {
        return " Encantamento foi desativado";
    }

    /**
     * Also starts with a space, for appending after other text.
     */
    @Override
    public String enchantment() {
        return " ENCANTAMENTO";
    }

    /**
     * The shop labels from here on are bare bracketed text with no ChatColor prefix, so any color
     * comes from the code that places them.
     */
    @Override
    public String back() {
        return "[VOLTAR]";
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String backToMainShop() {
        return "[VOLTAR À LOJA PRINCIPAL]";
    }

    /**
     * Starts with a dash like the enchantment lores, so it reads as a lore line.
     */
    @Override
    public String backToMainLore() {
        return "-de volta à loja principal";
    }

    /**
     * Dash-led text for the exit button's lore.
     */
    @Override
    public String exitLore() {
        return "-Feche a loja, tchau tchau";
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String exit() {
        return "[SAIR DA LOJA]";
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String helmetEnchant() {
        return "[ENCHANTE DE CAPACETE]";
    }

    /**
     * The armor-slot lores share the same opening line. Only the second line's LIGHT_PURPLE item
     * word changes, and a new list is built on each call.
     */
    @Override
    public List<String> helmetEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "CAPACETES");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String chestplateEnchant() {
        return "[ENCANTAMENTO DE COURACA]";
    }

    /**
     * The second line alternates LIGHT_PURPLE item words with an AQUA ampersand. Each switch is
     * needed because a color stays in force until the next code.
     */
    @Override
    public List<String> chesplateEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "PEITORAL" + ChatColor.AQUA + " & " + ChatColor.LIGHT_PURPLE + "ELYTRA");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String leggingsEnchant() {
        return "[LEGGINGS ENCANTAM]";
    }

    /**
     * Same two-line shape as helmetEnchantLores.
     */
    @Override
    public List<String> leggingsEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "LEGGINGS");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String bootsEnchant() {
        return "[BOTAS ENCANTAM]";
    }

    /**
     * Same two-line shape. The item word is in English capitals.
     */
    @Override
    public List<String> bootsEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "BOOTS");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String weaponEnchant() {
        return "[ENCHANTS DE ARMA]";
    }

    /**
     * Uses suas instead of seus before the item list; otherwise the same shape.
     */
    @Override
    public List<String> weaponEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " suas " + ChatColor.LIGHT_PURPLE + "ESPADA/ESCUDOS/ARCO/BESTA");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String shovelEnchant() {
        return "[PÁ ENCANTA]";
    }

    /**
     * Same two-line shape.
     */
    @Override
    public List<String> shovelEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "PÁ");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String pickaxeEnchant() {
        return "[PICARETA ENCANTA]";
    }

    /**
     * Same two-line shape.
     */
    @Override
    public List<String> pickaxeEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "PICARETA");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String hoeEnchant() {
        return "[ENXADA ENCANTA]";
    }

    /**
     * Same two-line shape.
     */
    @Override
    public List<String> hoeEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "ENXADA");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String axeEnchant() {
        return "[MACHADO ENCANTA]";
    }

    /**
     * Same two-line shape.
     */
    @Override
    public List<String> axeEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "MACHADO");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String rodEnchant() {
        return "[VARA DE PESCAR ENCANTA]";
    }

    /**
     * Same two-line shape.
     */
    @Override
    public List<String> rodEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre feitiço personalizado para");
        Lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "CANA DE PESCA");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String buyLevelEnchant() {
        return "[NÍVEIS DE COMPRA]";
    }

    /**
     * A single AQUA line.
     */
    @Override
    public List<String> buyLevelEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Níveis de compra");
        return Lore;
    }

    /**
     * An alternative lore to buyLevelEnchantLores, with both lines in RED. The code that picks
     * between the two decides when each is shown.
     */
    @Override
    public List<String> buyLevelEnchantLoresDisabled() {
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.RED + "-Desabilitado");
        Lore.add(ChatColor.RED + "Plug-in / s necessários [Vault / Essentials]");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String buyBossEnchant() {
        return "[OVOS DE DESOVA DE CHEFE]";
    }

    /**
     * Describes buying with levels. buyBossLoresMoney is the counterpart that mentions money
     * instead.
     */
    @Override
    public List<String> buyBossLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre ovo de desova de chefe usando níveis");
        return Lore;
    }

    /**
     * One AQUA line, parallel to buyBossLores.
     */
    @Override
    public List<String> buyBossLoresMoney(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre ovo de desova de chefe usando dinheiro");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String randomEnchant() {
        return "[ENCANTOS ALEATÓRIOS]";
    }

    /**
     * The price line reads DataHolder.random_price at call time. The empty string after
     * LIGHT_PURPLE makes the expression string concatenation, so the price is appended as text
     * after the color code.
     */
    @Override
    public List<String> randomEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre encantamentos personalizados aleatórios para");
        Lore.add(ChatColor.LIGHT_PURPLE + "" + DataHolder.random_price + ChatColor.AQUA + " Níveis");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String ShopEnchant() {
        return "[LOJA DE EQUIPAMENTOS]";
    }

    /**
     * Two dash-led points, then a continuation line and a DARK_BLUE condition.
     */
    @Override
    public List<String> ShopEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre Equipamentos");
        Lore.add(ChatColor.AQUA + "-Venda Feitiços");
        Lore.add(ChatColor.AQUA + " vender para níveis aleatórios");
        Lore.add(ChatColor.DARK_BLUE + " (Aceite apenas itens com encantamentos personalizados)");
        return Lore;
    }

    /**
     * Each word repeats its color and then BOLD. A color code clears active formatting in
     * Minecraft text, so bold must be set again after every color change. The leading empty string
     * turns the first ChatColor operands into string concatenation, because adding two ChatColor
     * values directly would not compile.
     */
    @Override
    public String support() {
        return ChatColor.YELLOW + "" + ChatColor.BOLD + "[" + ChatColor.GOLD + ChatColor.BOLD + "APOIE " + ChatColor.YELLOW + ChatColor.BOLD + "ESTE " + ChatColor.GOLD + ChatColor.BOLD + "PLUGINN" + ChatColor.YELLOW + ChatColor.BOLD + "]";
    }

    /**
     * Every line uses the same color-plus-empty-string-plus-BOLD opening for the reasons given on
     * support(). Without BOLD after each color, that line would render plain.
     */
    @Override
    public List<String> supportLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Encantamento personalizado v2");
        Lore.add(ChatColor.AQUA + "" + ChatColor.BOLD + "Feito por: " + ChatColor.GREEN + ChatColor.BOLD + "ExampleDev");
        Lore.add(ChatColor.RED + "" + ChatColor.BOLD + "YouTube: " + ChatColor.GREEN + ChatColor.BOLD + "ExampleDev");
        Lore.add(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Discord: " + ChatColor.GREEN + ChatColor.BOLD + "exampleInvite");
        Lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "~Este plugin é gratuito!");
        Lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "Dê amor e suporte");
        Lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "ao desenvolvedor :>");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String buyEquipment() {
        return "[COMPRAR EQUIPAMENTOS]";
    }
    /**
     * A single AQUA line.
     */
    @Override
    public List<String> buyEquipmentLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Compre Equipamentos");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String sellEnchant() {
        return "[VENDER ENCANTAMENTO]";
    }

    /**
     * Shares its last two lines with ShopEnchantLores.
     */
    @Override
    public List<String> sellEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Vender item com encantamento");
        Lore.add(ChatColor.AQUA + " vender para níveis aleatórios");
        Lore.add(ChatColor.DARK_BLUE + " (Aceite apenas itens com encantamentos personalizados)");
        return Lore;
    }

    /**
     * A two-line AQUA prompt, where the second line continues the first.
     */
    @Override
    public List<String> sellItemEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.AQUA + "-Venda o item com encantamento personalizado que ");
        Lore.add(ChatColor.AQUA + " você colocou no meio");
        return Lore;
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String swordEnchants() {
        return "[ENCHANTS DE ESPADA]";
    }

    /**
     * A single dash-led lore string, returned as a String, not a list.
     */
    @Override
    public String swordEnchantLore() {
        return "-Compre acessórios para espadas";
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String shieldEnchants() {
        return "[ESCUDO ENCANTA]";
    }

    /**
     * Dash-led lore string, returned as a String.
     */
    @Override
    public String shieldEnchantLore() {
        return "-Compre melhorias para escudos";
    }

    /**
     * Bracketed label without color.
     */
    @Override
    public String bowEnchants() {
        return "[ARCO / BESTA ENCANTADA]";
    }

    /**
     * Dash-led lore string, returned as a String.
     */
    @Override
    public String bowEnchantLore() {
        return "-Compre melhorias para arco/besta";
    }

    /**
     * The leading space lets it follow a number directly, for example 30 níveis.
     */
    @Override
    public String level() {
        return " níveis";
    }

    /**
     * Padded on both sides, so a preceding label and the following amount stay separated.
     */
    @Override
    public String price() {
        return " preço: ";
    }

    /**
     * RESET comes first to clear any color or formatting from text before it. The trailing space
     * separates whatever a caller appends.
     */
    @Override
    public String customEnchantmentsTitle() {
        return ChatColor.RESET + "" + ChatColor.DARK_PURPLE + "Encanta Personalizado ";
    }

    /**
     * The player's name is shown in LIGHT_PURPLE, then GOLD is set again so the rest of the
     * sentence does not stay purple. For example, name Steve yields a line beginning Olá Steve,
     * with the comma back in gold.
     */
    @Override
    public String supportMSG(String name) {
        return ChatColor.GOLD+"Olá "+ChatColor.LIGHT_PURPLE+name+ChatColor.GOLD+", apoie o desenvolvedor inscrevendo-se em seu canal "+ChatColor.RED+"ExampleDev"+ChatColor.GOLD+" no YouTube";
    }

    /**
     * The antistack argument is appended in BLACK after the visible text on the last line.
     * Minecraft stacks items only when their data matches, so callers that pass a different value
     * for each book get books that do not stack. Whatever string is passed ends up in the lore
     * unchanged.
     */
    @Override
    public List<String> boughtEnchantLore(String antistack){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.GREEN+">Para encantar, clique com o botão direito no livro de encantamento");
        Lore.add(ChatColor.GREEN+" em seguida, mude para um [item] que você deseja encantar");
        Lore.add(ChatColor.GREEN + " em seguida, clique com o botão direito do mouse em [item]"+ChatColor.BLACK+antistack);
        return Lore;
    }

    /**
     * A single RED message.
     */
    @Override
    public String boughtEnchantMSGNotEnoughLevel() {
        return ChatColor.RED + "Você não tem nível suficiente para comprar este item.";
    }

    /**
     * Ends with a space so a book name can be appended directly.
     */
    @Override
    public String boughtEnchantMSG() {
       return ChatColor.YELLOW+"Você comprou um livro de encantamento ";
    }

    /**
     * BOLD set after DARK_AQUA covers the opening words only. The GOLD code before display clears
     * it, so the display name and the trailing word render without bold. DARK_AQUA is set again
     * after display so that word does not take the display's color.
     */
    @Override
    public String readyToApplyMSG(String display) {
        return ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Pronto para aplicar " + ChatColor.GOLD + display + ChatColor.DARK_AQUA + " encantamento";
    }

    /**
     * After display, AQUA is set again because the display text may carry its own color codes.
     * type is inserted in whatever color is active at that point, which is AQUA.
     */
    @Override
    public String readyToApplyMSGFailed(String display, String type) {
        return ChatColor.AQUA + "Você não pode aplicar " + display + ChatColor.AQUA + " a " + type + ": " + ChatColor.RED + "Encantamento falhou";
    }

    /**
     * A single RED message.
     */
    @Override
    public String maxEnchantMSG() {
        return ChatColor.RED + "Você atingiu o nível máximo de Encantamento";
    }

    /**
     * A single GREEN message.
     */
    @Override
    public String rightClickToEnchantMSG() {
        return ChatColor.GREEN + "Clique com o botão direito em um item que você deseja encantar";
    }

    public String armorsEnchant() {
        return "ARMADURA ENCANTA";
    }

    /**
     * A single GREEN line. A new list is built on each call.
     */
    public List<String> armorsEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.GREEN + "-Compre feitiços para armaduras");
        return Lore;
    }

    public String toolsEnchant() {
        return "FERRAMENTAS ENCANTAM";
    }

    /**
     * A single GREEN line, parallel to armorsEnchantLores.
     */
    public List<String> toolsEnchantLores(){
        List<String> Lore = new ArrayList<>();
        Lore.add(ChatColor.GREEN + "-Compre feitiços para ferramentas");
        return Lore;
    }
}
