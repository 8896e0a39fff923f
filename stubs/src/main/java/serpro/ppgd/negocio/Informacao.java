/* Stand-in for the platform library: a field of a business object. It holds its content as
 * unformatted text, formats it for display, notifies its observers on change and runs its
 * validators. */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

public abstract class Informacao {

	private transient ObjetoNegocio owner;

	private String nomeCampo;

	private String nomeCampoCurto;

	private String conteudo = "";

	private String conteudoAntigo = "";

	private boolean readOnly;

	private boolean habilitado = true;

	private boolean observadoresAtivos = true;

	private boolean validadoresAtivos = true;

	private int maximoCaracteres = Integer.MAX_VALUE;

	private transient Observadores observadores;

	private final transient List<ValidadorDefault> validadores = new ArrayList<>();

	private transient RetornosValidacoes retornoTodasValidacoes = new RetornosValidacoes();

	/** How many runs of validar are under way (a validator may validate its own field again). */
	private transient int validacoesEmCurso;

	protected Informacao(ObjetoNegocio owner, String nomeCampo) {
		this.owner = owner;
		this.nomeCampo = nomeCampo;
		this.observadores = new Observadores(this);
	}

	protected Informacao() {
		this(null, "");
	}

	/** Turns typed or stored text into this field's unformatted content. */
	protected String normaliza(String texto) {
		return texto == null ? "" : texto;
	}

	/** Formats the unformatted content for display. */
	protected String formata(String texto) {
		return texto;
	}

	public void setConteudo(String texto) {
		String novo = normaliza(texto);
		if (maximoCaracteres < novo.length()) {
			novo = novo.substring(0, maximoCaracteres);
		}
		String antigo = conteudo;
		if (novo.equals(antigo)) {
			return;
		}
		conteudoAntigo = antigo;
		conteudo = novo;
		disparaObservadores(antigo, novo);
	}

	public void setConteudo(Informacao outra) {
		setConteudo(outra == null ? "" : outra.naoFormatado());
	}

	public String naoFormatado() {
		return conteudo;
	}

	public String formatado() {
		return getConteudoFormatado();
	}

	public String getConteudoFormatado() {
		return formata(conteudo);
	}

	/** The content as stored (unformatted). */
	public String asString() {
		return naoFormatado();
	}

	public Integer asInteger() {
		String digitos = naoFormatado().replaceAll("[^0-9-]", "");
		return digitos.isEmpty() || digitos.equals("-") ? 0 : Integer.valueOf(digitos);
	}

	public String getConteudoAntigo() {
		return conteudoAntigo;
	}

	public boolean isVazio() {
		return conteudo.trim().isEmpty();
	}

	public void clear() {
		setConteudo("");
	}

	public String toString() {
		return getConteudoFormatado();
	}

	public int compareTo(Object outro) {
		return naoFormatado().compareTo(((Informacao) outro).naoFormatado());
	}

	// ---- observers

	public void addObservador(Observador observador) {
		observadores.add(observador);
	}

	public void removeObservador(Observador observador) {
		observadores.remove(observador);
	}

	/**
	 * Removes the observers of the classes. Declared as the platform declares it: the programs
	 * catch ClassNotFoundException around this call.
	 */
	public void removeObservadores(Class<?>[] classes) throws ClassNotFoundException {
		for (Class<?> c : classes) {
			observadores.removeDaClasse(c);
		}
	}

	public void removeObservadores(Class<?> classe) {
		observadores.removeDaClasse(classe);
	}

	public Observadores getObservadores() {
		return observadores;
	}

	public void setObservadoresAtivos(boolean ativos) {
		this.observadoresAtivos = ativos;
	}

	public boolean isObservadoresAtivos() {
		return observadoresAtivos;
	}

	protected void disparaObservadores(Object antigo, Object novo) {
		if (observadoresAtivos) {
			observadores.dispara(nomeCampo, antigo, novo);
		}
	}

	public void disparaObservadores() {
		disparaObservadores(getConteudoAntigo(), naoFormatado());
	}

	public void forcaDisparoObservadores() {
		observadores.dispara(nomeCampo, getConteudoAntigo(), naoFormatado());
	}

	// ---- validators

	public void addValidador(ValidadorDefault validador) {
		validador.setInformacao(this);
		validadores.add(validador);
	}

	public List<ValidadorImpeditivoDefault> getListaValidadoresImpeditivos() {
		List<ValidadorImpeditivoDefault> lista = new ArrayList<>();
		for (ValidadorDefault v : validadores) {
			if (v instanceof ValidadorImpeditivoDefault) {
				lista.add((ValidadorImpeditivoDefault) v);
			}
		}
		return lista;
	}

	public void setValidadoresAtivos(boolean ativos) {
		this.validadoresAtivos = ativos;
	}

	public boolean isValidadoresAtivos() {
		return validadoresAtivos;
	}

	/**
	 * Runs the validators over the present content. Impeding validators are not run here: they
	 * judge a value being typed against the one stored (the edit component asks them, through
	 * getListaValidadoresImpeditivos, before the value is taken), so the stored content alone
	 * does not answer them.
	 */
	public RetornosValidacoes validar() {
		RetornosValidacoes retornos = new RetornosValidacoes();
		validacoesEmCurso++;
		try {
			if (validadoresAtivos && habilitado) {
				for (ValidadorDefault v : new ArrayList<>(validadores)) {
					if (v instanceof ValidadorImpeditivoDefault) {
						continue;
					}
					RetornoValidacao r = v.validar();
					if (r != null) {
						retornos.add(r);
					}
				}
			}
		} finally {
			validacoesEmCurso--;
		}
		retornoTodasValidacoes = retornos;
		return retornos;
	}

	public RetornosValidacoes getRetornoTodasValidacoes() {
		return retornoTodasValidacoes;
	}

	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		return retornoTodasValidacoes.getPrimeiroRetornoValidacaoMaisSevero();
	}

	/**
	 * True when no validator reports a warning or an error for the present content. Asked by a
	 * validator of this field while the field is being validated, it answers from the validation
	 * that validator has just run, without entering the validators again.
	 */
	public boolean isValido() {
		RetornosValidacoes retornos = validacoesEmCurso > 0 ? retornoTodasValidacoes : validar();
		return retornos.getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() < 2;
	}

	/** Clears the last validation results, so edit components stop marking the field. */
	public void sinalizaValidoEdit() {
		retornoTodasValidacoes = new RetornosValidacoes();
		observadores.firePropertyChange("validacao", null, Boolean.TRUE);
	}

	// ---- properties

	public ObjetoNegocio getOwner() {
		return owner;
	}

	/** The screen (ficha) of the object that owns this field, or null. */
	public String getFicha() {
		return owner == null ? null : owner.getFicha();
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public void setNomeCampo(String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public void setNomeCampoCurto(String nomeCampoCurto) {
		this.nomeCampoCurto = nomeCampoCurto;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		boolean antes = this.readOnly;
		this.readOnly = readOnly;
		observadores.firePropertyChange("readOnly", antes, readOnly);
	}

	public boolean isHabilitado() {
		return habilitado;
	}

	public void setHabilitado(boolean habilitado) {
		boolean antes = this.habilitado;
		this.habilitado = habilitado;
		observadores.firePropertyChange("habilitado", antes, habilitado);
	}

	public int getMaximoCaracteres() {
		return maximoCaracteres;
	}

	public void setMaximoCaracteres(int maximoCaracteres) {
		this.maximoCaracteres = maximoCaracteres;
	}
}
