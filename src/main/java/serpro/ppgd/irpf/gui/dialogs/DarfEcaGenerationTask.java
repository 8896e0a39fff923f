/*
 * Background task that builds the ECA donation DARF for one selected declaration. It reloads the
 * full declaration, stops with a message on any of three donation checks, works out a reference
 * date from the declaration type, records the print with QuickPrintChecker and then generates the
 * jasper report through RelatorioDarf unless there is nothing to print.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.net.MalformedURLException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import classes.DarfSemInfoException;
import classes.IconLoader;
import classes.QuickPrintChecker;
import classes.RelatorioDarf;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.eca.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;

final class DarfEcaGenerationTask extends Tarefa {

    /**
     * Row indices into the panel's declaration table; only the first is read, and an empty array
     * makes run throw ArrayIndexOutOfBoundsException before any check.
     */
    private final int[] indices;
    private PainelImprimirDarfECA painelDarfEca;

    DarfEcaGenerationTask(PainelImprimirDarfECA panel,
                          final int[] indices) {
        super();
        
        this.painelDarfEca = panel;
        
        this.indices = indices;
    }

    public final Object run() {
        IdentificadorDeclaracao declaracaoSelecionada = this.painelDarfEca.declarationTable.getDeclaracao(this.indices[0]);

        // The table row yields only an IdentificadorDeclaracao; the DeclaracaoIRPF with donations,
        // taxpayer and estate data is fetched from the facade by unformatted CPF.
        DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(declaracaoSelecionada.getCpf().naoFormatado());

        ColecaoEstatutoCriancaAdolescente colecaoEstatutoCriancaAdolescente;

        // The three checks run in this order and each returns right after its message, so at most
        // one message appears and no print is recorded.
        if (declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().comparacao(">", declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido())) {
            IconLoader.exibirMensagem("darf_nao_gerado_eca_excedeu_limite");
            return null;
        }

        if (declaracao.getColecaoEstatutoCriancaAdolescente().existeMaisDeUmaDoacaoParaMesmoFundo()) {
            IconLoader.exibirMensagem("doacoes_eca_mais_de_uma_doacao_mesmo_fundo");
            return null;
        }

        if (declaracao.getColecaoEstatutoCriancaAdolescente().existeDoacaoComDadosIncompletos()) {
            IconLoader.exibirMensagem("darf_nao_gerado_eca_informacoes_incompletas");
            return null;
        }

        String impressaoRetificadora;
        // The tag is "retif" only when the flag's formatted content is exactly "1"; it is used
        // solely in the QuickPrintChecker record.
        if (declaracao.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1")) {
            impressaoRetificadora = "retif";
        } else {
            impressaoRetificadora = "origi";
        }

        String urlStr = null;

        // If the path cannot become a URL the trace is printed and urlStr stays null, which is
        // passed on to RelatorioDarf as is.
        try {
            urlStr = declaracaoSelecionada.getPathArquivoAsURL().toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String cpfContribuinte = declaracaoSelecionada.getCpf().getConteudoFormatado();
        String nomeContribuinte = declaracaoSelecionada.getNome().getConteudoFormatado();

        try {
            // For an estate the date comes from getDtDecisaoJud when the judicial type equals
            // Logico.SIM, else from the deed's getDataLavratura; exit declarations derive it from
            // the non-resident date; all others use 31/12 of ANO_BASE.
            Data data = new Data();

            if (declaracaoSelecionada.isEspolio()) {
                if (declaracao.getEspolio().getTipoJudicial().asString().equals(Logico.SIM)) {
                    PainelImprimirDarfECA.copyDate(this.painelDarfEca, data, declaracao.getEspolio().getDtDecisaoJud());
                } else {
                    PainelImprimirDarfECA.copyDate(this.painelDarfEca, data, declaracao.getEspolio().getEscrituracaoPublica().getDataLavratura());
                }
            } else if (declaracaoSelecionada.isSaida()) {
                Date data2 = declaracao.getSaida().getDtCondicaoNaoResidente().asDate();
                if (data2 != null) {
                    // dia anterior à condição de não residente
                    Calendar cal = Calendar.getInstance(new Locale("pt", "BR"));
                    cal.setTime(data2);
                    // Calendar carries the change across months, so the first day of a month
                    // becomes the last day of the previous month.
                    cal.add(Calendar.DAY_OF_MONTH, -1);

                    Data data3 = new Data();
                    data3.setConteudo(cal.getTime());
                    data.setConteudo(data3);
                } else {
                    // With no non-resident date, nothing is registered or printed; the catch below
                    // shows the exception's message on the main window.
                    throw new DarfSemInfoException("darf_sem_info");
                }

            } else {
                data.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
            }

            colecaoEstatutoCriancaAdolescente = declaracao.getColecaoEstatutoCriancaAdolescente();

            // Registration happens before the emptiness check, so the print is recorded even when
            // only the darf_sem_info message follows.
            QuickPrintChecker.registrar(
                    QuickPrintChecker.montarRegistro(
                    declaracaoSelecionada.getCpf().asString(),
                                                  impressaoRetificadora,
                                                  "darfeca",
                                                  null
                    )
            );

            if (colecaoEstatutoCriancaAdolescente.itens().isEmpty() || colecaoEstatutoCriancaAdolescente.todasDoacoesZeradas()) {
                IconLoader.exibirMensagem("darf_sem_info");
            } else {
                RelatorioDarf relatorio = new RelatorioDarf("Darf",
                                                            "relDarfDoacaoECA.jasper",
                                                            urlStr,
                                                            "/classe/colecaoEstatutoCriancaAdolescente/item",
                                                            cpfContribuinte,
                                                            nomeContribuinte,
                        this.painelDarfEca.getSelectedOption(),
                        data.formatado()
                );
                
                relatorio.gerar();
            }

        } catch (DarfSemInfoException dsie) {
            IconLoader.mostrarMensagem(DeclarationSaver.getJanelaPrincipal(), dsie.getMessage());
        } catch (Exception ex) {
            // Any other failure, including one from report generation, is only printed; the task
            // still returns null.
            ex.printStackTrace();
        }
        
        return null;
    }
}
