package serpro.ppgd.irpf.dependentes;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The Dependentes ficha and the deduction its dependents give. */
public class Dependentes extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totalDeducaoDependentes = new Valor(this, "Total da dedu\u00e7\u00e3o com dependentes");

	public Dependentes(DeclaracaoIRPF declaracao) {
		super(Dependente.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Dependentes");
		totalDeducaoDependentes.setReadOnly(true);
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new Dependente(declaracaoRef.get());
	}

	public Valor getTotalDeducaoDependentes() {
		return totalDeducaoDependentes;
	}

	/** True when a dependent has this CPF. */
	public boolean isExisteCpf(String cpf) {
		return getDependenteByCpf(cpf) != null;
	}

	/** True when a dependent has this name. */
	public boolean isExisteNome(String nome) {
		for (Dependente dependente : (List<Dependente>) (List) recuperarLista()) {
			if (!nome.trim().isEmpty() && dependente.getNome().naoFormatado().equals(nome)) {
				return true;
			}
		}
		return false;
	}

	/** The dependent with this CPF, or null. */
	public Dependente getDependenteByCpf(String cpf) {
		for (Dependente dependente : (List<Dependente>) (List) recuperarLista()) {
			if (!cpf.trim().isEmpty() && dependente.getCpfDependente().naoFormatado().equals(cpf)) {
				return dependente;
			}
		}
		return null;
	}

	/** True when another dependent (other key) has this CPF. */
	public boolean isCpfDuplicado(String cpf, String chave) {
		for (Dependente dependente : (List<Dependente>) (List) recuperarLista()) {
			if (!cpf.trim().isEmpty() && dependente.getCpfDependente().naoFormatado().equals(cpf)
					&& !dependente.getChave().equals(chave)) {
				return true;
			}
		}
		return false;
	}
}
