/*
 * Requires implementing panels to give their text through getText.
 */
package serpro.ppgd.irpf.gui;

public interface AbaPainel {
   public String getText();
}
