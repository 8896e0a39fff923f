/*
 * Builds and prints a barcode DARF for the first selected declaration when run as a task. run()
 * loads the full declaration by the CPF of the row at indices[0] and fills a DadosDarf with the
 * period, CPF, fixed codes, quota value and due date. It then records the print with
 * QuickPrintChecker. It prints through ImpressaoRelatorio only when the quota value is at least
 * 10,00 and the case is not an authorized automatic debit on the first quota. A missing departure
 * date shows a message instead, and any other exception prints a stack trace and ends the task.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.net.MalformedURLException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import classes.DadosDarf;
import classes.DarfSemInfoException;
import classes.FocoUtil;
import classes.IconLoader;
import classes.ImpressaoRelatorio;
import classes.QuickPrintChecker;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

final class DarfCodigoBarrasTask extends Tarefa {

	private PainelImprimirDARFCodigoBarras panel;
	private final int[] indices;

	DarfCodigoBarrasTask(PainelImprimirDARFCodigoBarras barras, int[] is) {
		this.panel = barras;
		this.indices = is;
	}

	public final Object run() {

		// Only the first index is read, so the caller must pass a non-empty array.
		IdentificadorDeclaracao ide = this.panel.tabela.getDeclaracao(indices[0]);
		DeclaracaoIRPF irpfAux = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(ide.getCpf().naoFormatado());
		// These two flags decide further down whether the slip is replaced by the automatic-debit
		// message.
		boolean autorizado = irpfAux.getResumo().getCalculoImposto().getDebitoAutomatico().asString().equals("autorizado");
		boolean primeiraQuota = irpfAux.getResumo().getCalculoImposto().getIndicadorPrimeiraQuota().asString().equals("1");
		// A formatted content of "1" gives "retif" and anything else gives "origi"; the string is
		// used only in the QuickPrintChecker record.
		String tipoDeclaracao = irpfAux.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi";
		String path = null;

		// If the URL is malformed, the stack trace is printed and path stays null, and the null is
		// still passed to the report.
		try {
			path = ide.getPathArquivoAsURL().toString();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		String html = ide.getCpf().getConteudoFormatado();
		String poste = ide.getNome().getConteudoFormatado();
		// quota sets the size of the per-page print flags built below.
		int quota = irpfAux.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro();
		DadosDarf darf = new DadosDarf();
		try {
			darf.setCodigoOrgao("0064");
			String indicadorManualCalculado = "1";
			if (FocoUtil.tamanho(indicadorManualCalculado) != 1) {
				throw new Exception("Atributo \"indicadorManualCalculado\" inválido. Tamanho inconsistente.");
			}
			ide.getNome().toString();
			irpfAux.getContribuinte().getTelefone().toString();
			Data antigo = new Data();
			// The period depends on the kind of declaration. An estate uses its judicial decision
			// date or its public deed date. A departure uses the day before its non-resident date.
			// Any other declaration uses 31/12 of the base year.
			if (ide.isEspolio()) {
				String tipoJudicial = irpfAux.getEspolio().getTipoJudicial().asString();
				if (tipoJudicial.equals(Logico.SIM)) {
					this.panel.atribuiData(antigo, irpfAux.getEspolio().getDtDecisaoJud());
				} else {
					this.panel.atribuiData(antigo, irpfAux.getEspolio().getEscrituracaoPublica().getDataLavratura());
				}
			} else if (ide.isSaida()) {
				Date dtSaida;
				// Without a non-resident date no period can be set, so DarfSemInfoException jumps
				// to the handler that shows darf_sem_info and returns.
				if ((dtSaida = irpfAux.getSaida().getDtCondicaoNaoResidente().asDate()) == null) {
					throw new DarfSemInfoException("darf_sem_info");
				}
				Calendar cal = Calendar.getInstance(new Locale("pt", "BR"));
				cal.setTime(dtSaida);
				// Calendar handles month and year rollover, so a non-resident date on the first of
				// March gives the last day of February.
				cal.add(Calendar.DAY_OF_MONTH, -1);
				Data novo = new Data();
				novo.setConteudo(cal.getTime());
				antigo.setConteudo(novo);
			} else {
				antigo.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
			}
			darf.setPeriodoApuracao(antigo);
			darf.setCpf(ide.getCpf());
			darf.setCodigoReceita("0211");
			darf.setNumeroReferencia("856");
			darf.setValor(irpfAux.getResumo().getCalculoImposto().getValorQuota().getConteudoFormatado());
			Data d = new Data();
			Data dtLimite = new Data();
			Data dtTransitoInFinal = null;
			// Normally the due date is the day FocoUtil.ultimoDiaUtil(4, year) returns, in April
			// of the exercise year. For an estate, a transit date earlier than 01/03 keeps that
			// year, and a blank transit date counts as 01/01 of the exercise year.
			if (ide.isEspolio()) {
				dtTransitoInFinal = new Data();
				if (irpfAux.getEspolio().getDtTransito().isVazio()) {
					dtTransitoInFinal.setConteudo("01/01/" + ConstantesGlobais.EXERCICIO);
				} else {
					dtTransitoInFinal.setConteudo(irpfAux.getEspolio().getDtTransito().asDate());
				}

				dtLimite.setConteudo("01/03/" + ConstantesGlobais.EXERCICIO);

				if(dtTransitoInFinal.maisAntiga(dtLimite)){

					d.setConteudo(FocoUtil.ultimoDiaUtil(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/04/" + ConstantesGlobais.EXERCICIO);
				} else {
					// Characters 6 to 9 of the dd/MM/yyyy text are the year, so a transit year Y
					// moves the due date to April of Y+1.
					int anoAux = Integer.parseInt(dtTransitoInFinal.getConteudoFormatado().substring(6, 10)) + 1;
					d.setConteudo(FocoUtil.ultimoDiaUtil(4, anoAux) + "/04/" + anoAux);
				}
			} else {
				d.setConteudo(FocoUtil.ultimoDiaUtil(4, Integer.valueOf(ConstantesGlobais.EXERCICIO).intValue()) + "/04/" + ConstantesGlobais.EXERCICIO);
			}
			darf.setDataVencimento(d);
		} catch (DarfSemInfoException e) {
			IconLoader.mostrarMensagem(DeclarationSaver.getJanelaPrincipal(), e.getMessage());
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// v holds 10,00, the lowest quota value for which a slip is printed.
		Valor v = new Valor();
		v.append('+', "10,00");

		// The record is made before the value and debit checks, so a print is registered even when
		// only a message ends up shown.
		QuickPrintChecker.registrar(QuickPrintChecker.montarRegistro(ide.getCpf().asString(), tipoDeclaracao, "darfcodbarras", null));

		if (irpfAux.getResumo().getCalculoImposto().getValorQuota().comparacao(">=", v)){
			// A slip is skipped only when debit is authorized and the first-quota indicator is
			// "1".
			if (!autorizado || !primeiraQuota) {
				// With quota 3 the flags become {true, false, false}, so only the first page is
				// printed.
				boolean[] imp = new boolean[quota];

				// 	Força primeira folha sempre imprimir.
				imp[0] = true;
				for (int i = 1; i < quota; i++) {
					imp[i] = false;
				}
				ImpressaoRelatorio ir = new ImpressaoRelatorio("Darf", "relDarfCodBarra.jasper", path, "/classe", html, imp, poste, darf, panel.getModoImpressao());
				ir.imprimir();
			} else {
				IconLoader.exibirMensagem("darf_debto_automatico");
			}
		} else {
			IconLoader.exibirMensagem("darf_sem_info");
		}

		return null;
	}

}
