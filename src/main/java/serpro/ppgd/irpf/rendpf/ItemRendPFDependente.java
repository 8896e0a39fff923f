package serpro.ppgd.irpf.rendpf;

import java.lang.ref.WeakReference;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** A dependent's year of income from persons and from abroad, by the dependent's CPF. */
public class ItemRendPFDependente extends ObjetoNegocio implements ObjetoFicha {

	private CPF cpf = new CPF(this, "CPF");

	private RendPF rendimentos = new RendPF();

	WeakReference declaracaoRef;

	public ItemRendPFDependente(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference(declaracao);
		cpf.addValidador(new ValidadorCPF((byte) 3, Mensagens.getMensagem("rendpjdep_cpf_invalido")));
		cpf.addValidador(new DependenteCpfExistsValidator(this, (byte) 3));
		cpf.addValidador(new DependenteDuplicadoValidator(this, (byte) 3));
		cpf.addValidador(new RendimentosVazioValidator((byte) 3, this));
	}

	public CPF getCpf() {
		return cpf;
	}

	public RendPF getRendimentos() {
		return rendimentos;
	}

	/** Empty when neither the CPF nor any month is filled. */
	@Override
	public boolean isVazio() {
		return cpf.isVazio() && rendimentos.isVazio();
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendpf.PainelDadosRendPF";
	}

	public String getNomeAba() {
		return "Dependentes";
	}
}
