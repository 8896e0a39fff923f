/*
 * Holds the open ITR declaration and the panel on screen as static state and drives the switches
 * between panels. trocarPainel and exibirPainel show a panel, saving the declaration and notifying
 * listeners on the way. carregarDeclaracao registers the panel container as a listener, opens the
 * declaration through ITRFacade and shows the initial panel. encerrarDeclaracao saves, unregisters
 * the container, clears the cache and state, and returns to the welcome panel. Errors are reported
 * through tratarErro rather than rethrown.
 */
package serpro.ppgd.itr.gui;

import classes.ExcecaoValidacao;
import classes.FileFormatter;
import classes.IconLoader;
import classes.OuvinteAlteracaoPrimaria;
import classes.OuvinteAlteracaoSecundaria;
import classes.OuvinteAlteracaoTerciaria;
import classes.OuvinteCicloDeclaracao;

import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;

import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.util.LogPPGD;

public final class GerenciadorNavegacaoItr {
    /**
     * Set by carregarDeclaracao from ITRFacade and cleared by encerrarDeclaracao, so null means no
     * declaration is open.
     */
    private static DeclaracaoITR declaracaoAtual = null;

    /**
     * Panel last shown by exibirPainel; it is null before the first display and right after
     * encerrarDeclaracao.
     */
    private static Painel painelAtual = null;

    /**
     * Created on first add and reset to null by removerOuvinte once empty, so the notifiers test
     * for null rather than emptiness.
     */
    private static java.util.List ouvintesCiclo = null;

    /**
     * carregarDeclaracao adds the container to this list and the next two; encerrarDeclaracao
     * removes it and nulls any list left empty.
     */
    private static java.util.List ouvintesPrimarios = null;

    private static java.util.List ouvintesSecundarios = null;

    private static java.util.List ouvintesTerciarios = null;

    /**
     * The loop body is empty: the update clause fetches the next listener and calls it, so each
     * listener is called once, in list order.
     */
    private static void notificarCarregar() {
        if (ouvintesCiclo != null) {
            OuvinteCicloDeclaracao ouvinte;
            for (java.util.Iterator iterator = ouvintesCiclo.iterator(); iterator
                    .hasNext(); (ouvinte = (OuvinteCicloDeclaracao) iterator.next()).aoCarregarDeclaracao())
                ;
        }
    }

    /**
     * Sends aoFecharDeclaracao to each cycle listener, using the same loop shape as
     * notificarCarregar.
     */
    private static void notificarExibir() {
        if (ouvintesCiclo != null) {
            OuvinteCicloDeclaracao ouvinte;
            for (java.util.Iterator iterator = ouvintesCiclo.iterator(); iterator
                    .hasNext(); (ouvinte = (OuvinteCicloDeclaracao) iterator.next()).aoFecharDeclaracao())
                ;
        }
    }

    /**
     * Sends aoAtualizar to each cycle listener; atualizarOuvintes and atualizarDeclaracao both
     * reach it.
     */
    private static void notificarFimCiclo() {
        if (ouvintesCiclo != null) {
            OuvinteCicloDeclaracao ouvinte;
            for (java.util.Iterator iterator = ouvintesCiclo.iterator(); iterator
                    .hasNext(); (ouvinte = (OuvinteCicloDeclaracao) iterator.next()).aoAtualizar())
                ;
        }
    }

    /**
     * ArrayList keeps duplicates, so a listener added twice is called twice, and removerOuvinte
     * drops only one occurrence per call.
     */
    public static void adicionarOuvinte(OuvinteCicloDeclaracao ouvinte) {
        if (ouvintesCiclo == null)
            ouvintesCiclo = new ArrayList();
        ouvintesCiclo.add(ouvinte);
    }

    private static void removerOuvinte(OuvinteCicloDeclaracao ouvinte) {
        if (ouvintesCiclo != null) {
            ouvintesCiclo.remove(ouvinte);
            if (ouvintesCiclo.isEmpty())
                ouvintesCiclo = null;
        }
    }

    /**
     * Sends the load or close notice, then aoAtualizar, and only afterwards registers the welcome
     * panel, so that panel misses this round.
     */
    public static void inicializarBemVindos() {
        ITRBemVindos itrbemvindos;
        if (temDeclaracaoAberta())
            notificarCarregar();
        else
            notificarExibir();
        notificarFimCiclo();
        adicionarOuvinte(itrbemvindos = (ITRBemVindos) PainelCacher
                .getInstancia().obtemUrgentemente(TelaITR.PAINEL_BEM_VINDOS));
        trocarPainel(itrbemvindos);
    }

    public static DeclaracaoITR getDeclaracao() {
        return declaracaoAtual;
    }

    public static Painel getPainelAtual() {
        return painelAtual;
    }

    /**
     * A validation error becomes a message box with its text; any other exception goes to the log
     * and standard error only.
     */
    public static void tratarErro(Exception exception)
    {
        if(exception instanceof ExcecaoValidacao)
            IconLoader.exibirMensagemErro(exception.getMessage());
        else
        {
            LogPPGD.erro(exception.getMessage());
            exception.printStackTrace();
        }
    }

    /**
     * s is first a PainelCacher key and, if that gives null, a class name to instantiate through
     * its no-argument constructor. Lookup, reflection and cast failures are reported and return
     * false; otherwise the result of trocarPainel is returned.
     */
    public static boolean abrirPainel(String s)
    {
        boolean flag = false;
        try {
            Object obj;
            if((obj = (JPanel)PainelCacher.getInstancia().obtemUrgentemente(s)) == null)
            {
                Class class1;
                obj = (JPanel)(class1 = Class.forName(s)).newInstance();
            }
            flag = trocarPainel((Painel)obj);
        } catch (Exception exception) {
            tratarErro(exception);
        }
        return flag;
    }

    /**
     * Returns true only when the panel was shown. With no current panel it is shown
     * unconditionally; otherwise it needs a different class and the current panel's consent.
     */
    public static boolean trocarPainel(Painel painel) {
        Painel painel1 = painelAtual;
        IconLoader.prepararPainel((JPanel) painel);
        if (painel1 == null)
            try {
                exibirPainel(painel);
                return true;
            } catch (Exception exception) {
                tratarErro(exception);
                return false;
            }
        // Because class names are compared, asking for another instance of the on-screen panel's
        // class returns false without redisplaying.
        if (!painel1.getClass().getName()
                .equals(painel.getClass().getName())
                && painel1.podeTrocarPainel())
            try {
                // A full data-change event makes the table re-read its model before the panel
                // appears.
                if (painel instanceof PainelPrincipalAb) {
                    PainelPrincipalAb painelPrincipalAb = (PainelPrincipalAb) painel;

                    ModeloBase modeloBase = (ModeloBase) painelPrincipalAb.getTabela()
                            .getModel();
                    modeloBase.fireTableDataChanged();
                }
                exibirPainel(painel);
                // aoSair runs only after the new panel is displayed, so if exibirPainel throws,
                // the old panel is not told it was left.
                painel1.aoSair();
                return true;
            } catch (Exception exception1) {
                tratarErro(exception1);
                return false;
            }
        return false;
    }

    /**
     * Order: antesDeExibir, save and notify, container update, painelAtual set, platform told,
     * focus, then depoisDeExibir.
     */
    private static void exibirPainel(Painel painel) {
        painel.antesDeExibir();
        PainelContainer container = obterContainer();
        atualizarDeclaracao();
        ImageIcon imageicon;
        // A null icon leaves the container's previous icon in place.
        if ((imageicon = painel.getIcone()) != null)
            container.setIcone(imageicon);
        container.setPainel(painel);
        painelAtual = painel;
        PlataformaPPGD.getPlataforma().mudaPainelExibido(container);
        JComponent jcomponent;
        // The focus request is skipped when FileFormatter.getModo() returns 1.
        if ((jcomponent = painel.getComponenteFoco()) != null&&FileFormatter.getModo()!=1)
            jcomponent.requestFocusInWindow();
        painel.depoisDeExibir();
    }

    private static PainelContainer obterContainer() {
        return (PainelContainer) PainelCacher.getInstancia().obtemUrgentemente(
                PainelContainer.class.getName());
    }

    /**
     * Throws ClassCastException if the platform's main window is not a JanelaPrincipalItr.
     */
    public static JanelaPrincipalItr getJanelaPrincipal2()
    {
        return (JanelaPrincipalItr)PlataformaPPGD.getPlataforma().getJanelaPrincipal();
    }

    public  static void encerrarDeclaracao()
    {
        try {
            // Without an open declaration the call does nothing.
            if (!temDeclaracaoAberta())
                return;
            if (ouvintesCiclo != null) {
                for (java.util.Iterator iterator = ouvintesCiclo.iterator(); iterator
                        .hasNext(); iterator.next())
                    ;
            }
            DeclaracaoITR declaracaoitr = declaracaoAtual;
            // descarregar runs on the on-screen panel before the save and before JPanel observers
            // are removed from the declaration.
            Painel painel;
            (painel = painelAtual).descarregar();
            ITRFacade.getInstancia();
            ITRFacade.salvaDeclaracaoAberta();
            declaracaoitr.removeObservadores(new Class[]{JPanel.class});
            PainelContainer container = obterContainer();
            // The container leaves the same four lists it joined in carregarDeclaracao.
            if (ouvintesSecundarios != null) {
                ouvintesSecundarios.remove(container);
                if (ouvintesSecundarios.isEmpty())
                    ouvintesSecundarios = null;
            }
            if (ouvintesTerciarios != null) {
                ouvintesTerciarios.remove(container);
                if (ouvintesTerciarios.isEmpty())
                    ouvintesTerciarios = null;
            }
            removerOuvinte(container.getOuvinteCiclo());
            if (ouvintesPrimarios != null) {
                ouvintesPrimarios.remove(container);
                if (ouvintesPrimarios.isEmpty())
                    ouvintesPrimarios = null;
            }
            // State is cleared before aoFecharDeclaracao goes out, so listeners see no open
            // declaration.
            PainelCacher.getInstancia().encerra();
            painelAtual = null;
            declaracaoAtual = null;
            MapeamentoInformacaoEditCampo.limpaAssociacoes();
            ITRFacade.fecharDeclaracao();
            notificarExibir();
            System.gc();
            ITRBemVindos itrbemvindos;
            adicionarOuvinte(itrbemvindos = (ITRBemVindos) PainelCacher
                    .getInstancia().obtemUrgentemente(TelaITR.PAINEL_BEM_VINDOS));
            // painelAtual is now null, so trocarPainel shows the welcome panel directly, and
            // atualizarDeclaracao finds nothing to save.
            trocarPainel(itrbemvindos);
            return;
        } catch (Exception exception1) {
            // A failure at any step is reported and the remaining steps are skipped.
            tratarErro(exception1);
            return;
        }
    }

    /**
     * With flag true the load runs through ProcessoSwing as a TarefaAbrirDeclaracao; otherwise it
     * runs on the calling thread.
     */
    public static void abrirDeclaracao(IdentificadorDeclaracao identificadordeclaracao,
            boolean flag) {
        if (flag)
            ProcessoSwing.executa(new TarefaAbrirDeclaracao(identificadordeclaracao));
        else
            carregarDeclaracao(identificadordeclaracao);
    }

    private static void carregarDeclaracao(IdentificadorDeclaracao identificadordeclaracao) {
        try {
            PainelContainer container;
            // Mirrors encerrarDeclaracao: the container joins the four lists and the welcome panel
            // leaves the cycle list.
            adicionarOuvinte((container = obterContainer()).getOuvinteCiclo());
            if (ouvintesPrimarios == null)
                ouvintesPrimarios = new ArrayList();
            ouvintesPrimarios.add(container);
            if (ouvintesSecundarios == null)
                ouvintesSecundarios = new ArrayList();
            ouvintesSecundarios.add(container);
            if (ouvintesTerciarios == null)
                ouvintesTerciarios = new ArrayList();

            ouvintesTerciarios.add(container);
            ITRBemVindos itrbemvindos;
            removerOuvinte(itrbemvindos = (ITRBemVindos) PainelCacher
                    .getInstancia().obtemUrgentemente(TelaITR.PAINEL_BEM_VINDOS));
            // The main window stays disabled while the session loads; an exception re-enables it
            // in the catch block.
            PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(false);

            ITRFacade.abreDeclaracao(identificadordeclaracao);
            ITRFacade.getInstancia();
            // declaracaoAtual is set before the initial panel opens, so showing that panel already
            // saves the declaration and notifies listeners.
            declaracaoAtual = ITRFacade.getDeclaracaoAberta();

            // The main window's command is selected only if the switch to the initial panel
            // succeeded.
            if (abrirPainel(TelaITR.PAINEL_INICIAL)) {
            	
                JanelaPrincipalItr janela;

                (janela = getJanelaPrincipal2()).selecionarComando(TelaITR.PAINEL_INICIAL);
            }

            notificarCarregar();
            PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(true);
            // A null focus component throws here; the catch re-enables the window and reports the
            // exception.
            painelAtual.getComponenteFoco().requestFocusInWindow();
            
            // Syncs the obligation panel with the declaration's obrigadoDeclarar result and the
            // property's isento flag.
            PainelAuxiliarObrigatoriedade obrigatoriedade = PainelAuxiliarObrigatoriedade.getInstance();
            ITRFacade.getInstancia();
            boolean obrigadoDeclarar = ITRFacade.getDeclaracaoAberta().obrigadoDeclarar();
            ITRFacade.getInstancia();
            obrigatoriedade.updateSelection(obrigadoDeclarar, ITRFacade.getDeclaracaoAberta().getImovel().getIsento());

        } catch (Exception exception1) {
            PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(true);
            tratarErro(exception1);
        }
    }

    /**
     * Reflects only declaracaoAtual, unlike isSessaoAtiva, which asks ITRFacade.
     */
    public static boolean temDeclaracaoAberta() {
        if (declaracaoAtual != null)
            return true;
        else
            return false;
    }

    /**
     * Saves, sends aoSalvarDeclaracao, then aoAtualizar; without a declaration it does nothing.
     */
    public static void atualizarDeclaracao() {
        DeclaracaoITR declaracaoitr;
        if ((declaracaoitr = declaracaoAtual) != null) {
            ITRFacade.getInstancia();

            ITRFacade.salvaDeclaracaoAberta();

            if (ouvintesCiclo != null) {
                OuvinteCicloDeclaracao ouvinte;
                for (java.util.Iterator iterator = ouvintesCiclo.iterator(); iterator
                        .hasNext(); (ouvinte = (OuvinteCicloDeclaracao) iterator.next()).aoSalvarDeclaracao())
                    ;
            }
            atualizarOuvintes();
        }
    }

    /**
     * Saves and sends aoAtualizar, skipping atualizarDeclaracao's declaracaoAtual check and its
     * aoSalvarDeclaracao round.
     */
    public static void aplicarDeclaracao(IdentificadorDeclaracao identificadordeclaracao) {
        ITRFacade.salvaDeclaracaoAberta();
        atualizarOuvintes();
    }

    /**
     * A failure is reported and treated as no open session.
     */
    public static boolean isSessaoAtiva() {
        try {
            ITRFacade.getInstancia();
            return ITRFacade.getDeclaracaoAberta() != null;
        } catch (Exception exception) {
            tratarErro(exception);
        }
        return false;
    }

    /**
     * An exception from any listener ends the loop, so later listeners miss the change; it then
     * goes to tratarErro.
     */
    public  static void notificarAlteracaoPrimaria(String s) {
        try {
            if (ouvintesPrimarios != null) {
                OuvinteAlteracaoPrimaria ouvinte;
                for (java.util.Iterator iterator = ouvintesPrimarios.iterator(); iterator
                        .hasNext(); (ouvinte = (OuvinteAlteracaoPrimaria) iterator.next()).alteracaoPrimaria(s))
                    ;
            }
        } catch (Exception exception) {
            tratarErro(exception);
        }
    }

    /**
     * Same pattern as notificarAlteracaoPrimaria, over the secondary list.
     */
    public  static void notificarAlteracaoSecundaria(String s) {
        try {
            if (ouvintesSecundarios != null) {
                OuvinteAlteracaoSecundaria ouvinte;
                for (java.util.Iterator iterator = ouvintesSecundarios.iterator(); iterator
                        .hasNext(); (ouvinte = (OuvinteAlteracaoSecundaria) iterator.next()).alteracaoSecundaria(s))
                    ;
            }
        } catch (Exception exception) {
            tratarErro(exception);
        }
    }

    /**
     * Same pattern again, over the tertiary list.
     */
    public  static void notificarAlteracaoTerciaria(String s) {
        try {
            if (ouvintesTerciarios != null) {
                OuvinteAlteracaoTerciaria ouvinte;
                for (java.util.Iterator iterator = ouvintesTerciarios.iterator(); iterator
                        .hasNext(); (ouvinte = (OuvinteAlteracaoTerciaria) iterator.next()).alteracaoTerciaria(s))
                    ;
            }
        } catch (Exception exception) {
            tratarErro(exception);
        }
    }

    /**
     * Wraps notificarFimCiclo so that a listener's exception is reported instead of propagating.
     */
    public  static void atualizarOuvintes() {
        try {
            notificarFimCiclo();
        } catch (Exception exception) {
            tratarErro(exception);
        }
    }

    /**
     * Pushes seven values that ITRFacade derives from declaracaoAtual into the main window,
     * fetching the window anew for each.
     */
    public static void atualizarIndicadores()
    {
    	(GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirNirf(ITRFacade.obterNirf(declaracaoAtual));
    	(GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirNomeImovel(ITRFacade.obterNomeImovel(declaracaoAtual));
    	(GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirCpfCnpj(ITRFacade.obterCpfCnpj(declaracaoAtual));
    	(GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirExercicio(ITRFacade.obterExercicio(declaracaoAtual));
        (GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirTipoDeclaracao(ITRFacade.obterTipoDeclaracao(declaracaoAtual));
        (GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirSituacao(ITRFacade.obterSituacao(declaracaoAtual));
        (GerenciadorNavegacaoItr.getJanelaPrincipal2()).exibirImposto(ITRFacade.obterImposto(declaracaoAtual));
    }

    /**
     * Package-visible route into the private carregarDeclaracao.
     */
    static void access$000(IdentificadorDeclaracao identificadordeclaracao) {
        carregarDeclaracao(identificadordeclaracao);
    }
    
}
