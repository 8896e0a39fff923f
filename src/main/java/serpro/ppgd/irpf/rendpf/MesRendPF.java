package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One month of income received from persons and from abroad (carnê-leão): income, deductions
 * (official social security, dependents, alimony, cash book) and the tax paid by DARF.
 */
public class MesRendPF extends ObjetoNegocio {

	/** The month, 0 (January) to 11 (December). */
	private Inteiro mes = new Inteiro(this, "M\u00eas");

	private Valor pessoaFisica = new Valor(this, "Pessoa F\u00edsica");

	private Valor exterior = new Valor(this, "Exterior");

	private Valor previdencia = new Valor(this, "Previd\u00eancia oficial");

	Valor dependentes = new Valor(this, "Dependentes");

	private Valor pensao = new Valor(this, "Pens\u00e3o Aliment\u00edcia");

	private Valor livroCaixa = new Valor(this, "Livro Caixa");

	private Valor darfPago = new Valor(this, "Darf Pago c\u00f3d. 0190");

	public MesRendPF(int indice) {
		mes.setConteudo(indice);
		dependentes.addValidador(new DependentesAmountValidator(this, (byte) 3));
	}

	/** Empties the month's values; the month itself stays. */
	@Override
	public void clear() {
		for (Valor v : new Valor[] { pessoaFisica, exterior, previdencia, dependentes, pensao, livroCaixa, darfPago }) {
			v.clear();
		}
	}

	/** A month with no value typed. */
	@Override
	public boolean isVazio() {
		for (Valor v : new Valor[] { pessoaFisica, exterior, previdencia, dependentes, pensao, livroCaixa, darfPago }) {
			if (!v.isVazio()) {
				return false;
			}
		}
		return true;
	}

	public Inteiro getMes() {
		return mes;
	}

	public Valor getPessoaFisica() {
		return pessoaFisica;
	}

	public Valor getExterior() {
		return exterior;
	}

	public Valor getPrevidencia() {
		return previdencia;
	}

	public Valor getDependentes() {
		return dependentes;
	}

	public Valor getPensao() {
		return pensao;
	}

	public Valor getLivroCaixa() {
		return livroCaixa;
	}

	public Valor getDarfPago() {
		return darfPago;
	}
}
