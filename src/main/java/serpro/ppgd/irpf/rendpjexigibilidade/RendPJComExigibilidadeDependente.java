package serpro.ppgd.irpf.rendpjexigibilidade;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** Income with suspended tax received by a dependent, who must be in the Dependentes ficha. */
public class RendPJComExigibilidadeDependente extends RendPJComExigibilidadeTitular {

	private CPF cpfDependente = new CPF(this, "CPF");

	WeakReference declaracaoRef;

	public RendPJComExigibilidadeDependente(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference(declaracao);
		cpfDependente.addValidador(new ValidadorCPF((byte) 3));
		cpfDependente.addValidador(new ValidadorExistenciaCpfDependente(this, (byte) 3));
	}

	@Override
	protected void addValidadores() {
		getNomeFontePagadora().addValidador(new ValidadorNomeFontePagadoraDependente(this, (byte) 3));
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	@Override
	public String getNomeAba() {
		return "Dependentes";
	}
}
