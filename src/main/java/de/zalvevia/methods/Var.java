/*
 * Shared chat text constants with § color codes, used for message prefixes, permission and console
 * refusals, a name and a greeting.
 */
package de.zalvevia.methods;

public class Var {
    public static final String prefix = "§4•§c● §4ZalveVia | ";
    /**
     * Copies the prefix text literally, so a change to prefix does not reach this message.
     */
    public static final String noperms = "§4•§c● §4ZalveVia | §cDu hast dazu keine §4Rechte §cum den Command zu benutzen!";
    public static final String console = "Das bitte nur Ingame nutzen!";

    public static final String name = "§eTestIP";

    public static final String hallo = "§f§lWILLKOMMEN!";}
