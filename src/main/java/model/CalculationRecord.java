/*
 * A plain mutable holder: HistoryDatabase writes it to a row and fills it back from one, and
 * ValuesAdapter displays it.
 */
package model;

/**
 * One saved metal weight calculation: the material, the screen's title, the inputs and results
 * as shown ("label : value : unit" lines) and the save time in epoch milliseconds.
 */
public class CalculationRecord {
    public long id;
    public String type;
    public String title;
    public String input;
    public String result;
    public long time;
}
