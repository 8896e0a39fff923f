/*
 * Holds one tax-payable entry: a CPF, a valor and a tipo that starts as dependent. The CPF gets
 * the basic CPF validator in the constructor, and addValidador, which the owning collection calls
 * on insertion, stores the declaration weakly and adds a second, declaration-aware CPF check.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

public class ItemImpostoPagar extends ObjetoNegocio {

	public static final String TIPO_TITULAR = "T";
	public static final String TIPO_DEPENDENTE = "D";

	private CPF cpf = new CPF(this, "CPF");
	private CampoValor valor = new CampoValor(this, "Valor");
	private Alfa tipo = new Alfa(this, "Tipo"); // T para titular e D para dependente

	WeakReference declaracaoRef = null;

	public ItemImpostoPagar() {
		cpf.addValidador(new ValidadorCPF((byte) 3));
		tipo.setConteudo(TIPO_DEPENDENTE);
	}

	public void addValidador(DeclaracaoIRPF dec) {
		declaracaoRef = new WeakReference(dec);
		getCpf().addValidador(new ValidadorCpfImpostoPagar(this, (byte) 3));
	}

	public CPF getCpf() {
		return cpf;
	}

	public void setCpf(CPF cpf) {
		this.cpf = cpf;
	}

	public CampoValor getValor() {
		return valor;
	}

	public void setValor(CampoValor valor) {
		this.valor = valor;
	}

	public Alfa getTipo() {
		return tipo;
	}

	@Override
	protected List recuperarListaCamposPendencia() {
		List pendencias = super.recuperarListaCamposPendencia();
		// Adds the CPF to the inherited list of fields checked for pending items.
		pendencias.add(getCpf());
		return pendencias;
	}
}
