package classes;

/**
 * Esta interface define os métodos que devem ser implementados por qualquer
 * controlador de contador.
 */
public interface ControleContador {

	/**
	 * Altera o valor do contador para o valor especificado.
	 * 
	 * @param value
	 *            Novo valor do contador.
	 */
	public void setCounter(int value);

	/**
	 * Obtém o valor corrente do contador.
	 * 
	 * @return Valor do contador
	 */
	public int getCounter();

	/**
	 * Altera o valor limite do contador.
	 * 
	 * @param limit
	 *            Novo valor limite.
	 */
	public void setLimit(int limit);

	/**
	 * Obtém o valor limite do contador
	 * 
	 * @return Valor limite do contador.
	 */
	public int getLimit();

	/**
	 * Especifica a quantidade de incrementos ou decrementos que serão realizados
	 * por vez.
	 * 
	 * @param value
	 *            Quantidade de incrementos/decrementos.
	 */
	public void setStep(int value);

	/**
	 * Seta um rótulo para o contador
	 * 
	 * @param label
	 *            Novo rótulo.
	 */
	public void setLabel(String label);

	/**
	 * Verifica se o contador está ativo
	 * 
	 * @return O contador está ativo?
	 */
	public boolean isActive();

	/**
	 * Reinicia o valor do contador
	 */
	public void reset();

	/**
	 * Seta um novo offset para começar a contar
	 */
	public void setOffset(int offset);

	/**
	 * Obtém o rótulo atual
	 * 
	 * @return Rótulo atual do contador
	 */
	public String getLabel();

}
