/*
 * Contract for panels handled by GerenciadorNavegacaoItr. When showing a panel, the manager calls
 * antesDeExibir, reads getIcone and getComponenteFoco, and then calls depoisDeExibir. It checks
 * podeTrocarPainel before leaving, calls aoSair afterwards, and calls descarregar when the
 * declaration closes.
 */
package serpro.ppgd.itr.gui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public interface Painel
{

    public abstract String getTitulo();
    
    public abstract void antesDeExibir();

    public abstract void depoisDeExibir();

    public abstract boolean podeFechar();

    public abstract String getNomeAjuda();

    public abstract boolean isValido();

    public abstract boolean temAlteracoes();

    public abstract boolean isSomenteLeitura();

    public abstract void voltar();

    public abstract void avancar();

    public abstract boolean podeTrocarPainel();

    public abstract void aoSair();

    public abstract void descarregar();

    public abstract JComponent getComponenteFoco();
    
    public abstract ImageIcon getIcone();
    
    public abstract void aplicarEstado(String s,boolean status);
    
    public abstract String getNomeAba();
}
