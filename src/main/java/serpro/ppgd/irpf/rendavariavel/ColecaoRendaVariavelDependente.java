package serpro.ppgd.irpf.rendavariavel;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The dependents' variable income, with the yearly totals of all of them. */
public class ColecaoRendaVariavelDependente extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totalBaseCalculo = new Valor(this, "Total da base de c\u00e1lculo dos dependentes");

	private Valor totalIRFonteDayTrade = new Valor(this, "Total do IR fonte (day-trade) dos dependentes");

	private Valor totalImpostoPago = new Valor(this, "Total do imposto pago dos dependentes");

	private Valor totalImpostoRetidoFonteLei11033 = new Valor(this, "Total do imposto retido na fonte (Lei n\u00ba 11.033/2004) dos dependentes");

	public ColecaoRendaVariavelDependente(DeclaracaoIRPF declaracao) {
		super(ItemRendaVariavelDependente.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Renda Vari\u00e1vel - Opera\u00e7\u00f5es Comuns/Day-Trade - Dependentes");
		for (Valor v : new Valor[] { totalBaseCalculo, totalIRFonteDayTrade, totalImpostoPago, totalImpostoRetidoFonteLei11033 }) {
			v.setReadOnly(true);
		}
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemRendaVariavelDependente(declaracaoRef.get());
	}

	public void objetoInserido(Object objeto) {
		acompanha((ItemRendaVariavelDependente) objeto, true);
		calculaTotais();
	}

	public void objetoRemovido(Object objeto) {
		acompanha((ItemRendaVariavelDependente) objeto, false);
		calculaTotais();
	}

	private void acompanha(ItemRendaVariavelDependente item, boolean sim) {
		RendaVariavel rv = item.getRendaVariavel();
		for (Valor v : new Valor[] { rv.getTotalBaseCalculo(), rv.getTotalIRFonteDayTrade(), rv.getTotalImpostoPago(),
				rv.getTotalImpostoRetidoFonteLei11033() }) {
			if (sim) {
				v.addObservador(this);
			} else {
				v.removeObservador(this);
			}
		}
	}

	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		calculaTotais();
	}

	private void calculaTotais() {
		Valor base = new Valor();
		Valor irFonte = new Valor();
		Valor pago = new Valor();
		Valor retido = new Valor();
		for (ItemRendaVariavelDependente item : (List<ItemRendaVariavelDependente>) (List) recuperarLista()) {
			base.append('+', item.getRendaVariavel().getTotalBaseCalculo());
			irFonte.append('+', item.getRendaVariavel().getTotalIRFonteDayTrade());
			pago.append('+', item.getRendaVariavel().getTotalImpostoPago());
			retido.append('+', item.getRendaVariavel().getTotalImpostoRetidoFonteLei11033());
		}
		totalBaseCalculo.setConteudo(base);
		totalIRFonteDayTrade.setConteudo(irFonte);
		totalImpostoPago.setConteudo(pago);
		totalImpostoRetidoFonteLei11033.setConteudo(retido);
	}

	public Valor getTotalBaseCalculo() {
		return totalBaseCalculo;
	}

	public Valor getTotalIRFonteDayTrade() {
		return totalIRFonteDayTrade;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return totalImpostoRetidoFonteLei11033;
	}
}
