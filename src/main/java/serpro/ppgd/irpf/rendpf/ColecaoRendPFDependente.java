package serpro.ppgd.irpf.rendpf;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The dependents' income from persons and from abroad, with the yearly totals of all of them. */
public class ColecaoRendPFDependente extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totalPessoaFisica = new Valor(this, "Total dos dependentes - Pessoa F\u00edsica");

	private Valor totalExterior = new Valor(this, "Total dos dependentes - Exterior");

	private Valor totalPrevidencia = new Valor(this, "Total dos dependentes - Previd\u00eancia oficial");

	private Valor totalDependentes = new Valor(this, "Total dos dependentes - Dependentes");

	private Valor totalPensao = new Valor(this, "Total dos dependentes - Pens\u00e3o Aliment\u00edcia");

	private Valor totalLivroCaixa = new Valor(this, "Total dos dependentes - Livro Caixa");

	private Valor totalDarfPago = new Valor(this, "Total dos dependentes - Darf Pago c\u00f3d. 0190");

	public ColecaoRendPFDependente(DeclaracaoIRPF declaracao) {
		super(ItemRendPFDependente.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Rendimentos Tribut\u00e1veis Recebidos de PF/Exterior pelos Dependentes");
		for (Valor v : new Valor[] { totalPessoaFisica, totalExterior, totalPrevidencia, totalDependentes, totalPensao, totalLivroCaixa,
				totalDarfPago }) {
			v.setReadOnly(true);
		}
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemRendPFDependente(declaracaoRef.get());
	}

	/** True when every dependent's income has the dependent's CPF. */
	public boolean todosCpfsPreenchidos() {
		for (ItemRendPFDependente item : (List<ItemRendPFDependente>) (List) recuperarLista()) {
			if (item.getCpf().isVazio()) {
				return false;
			}
		}
		return true;
	}

	public Valor getTotalPessoaFisica() {
		return totalPessoaFisica;
	}

	public Valor getTotalExterior() {
		return totalExterior;
	}

	public Valor getTotalPrevidencia() {
		return totalPrevidencia;
	}

	public Valor getTotalDependentes() {
		return totalDependentes;
	}

	public Valor getTotalPensao() {
		return totalPensao;
	}

	public Valor getTotalLivroCaixa() {
		return totalLivroCaixa;
	}

	public Valor getTotalDarfPago() {
		return totalDarfPago;
	}
}
