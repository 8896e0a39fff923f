/*
 * Two separator characters, dash and slash, each exposing its symbol.
 */
package classes;

public enum Separator {
  DASH('-'),
  SLASH('/');
	
  private char symbol;
  Separator(char symbol) {
    this.symbol = symbol;
  }
	
  final char getSymbol() {
    return this.symbol;
  }
}
