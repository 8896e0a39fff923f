/*
 * Models one payment of the Pagamentos ficha. The constructor that takes a declaration calls the
 * no-arg one first, then ties the payment to the declaration and starts the type at TIPO_PADRAO.
 * It also registers observers on codigo, tipo and nomeBeneficiario and validators on every form
 * field except parcelaNaoDedutivel. The no-arg constructor alone only builds the valor and
 * identificador pair, so the form fields keep their initial values and carry no checks.
 * getClasseFicha names the panel class that lists the payments.
 */
package serpro.ppgd.irpf.pagamentos;

import java.lang.ref.WeakReference;

import classes.Mensagens;
import classes.Tabelas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Guarda o valor e o NI de um pagamento.
 */
public final class Pagamento extends ObjetoNegocio implements ObjetoFicha
{
    /**
     * valor and identificador are separate from the form fields below, and isVazio does not
     * consult them.
     */
    private Valor valor;
    private NI identificador;
    
    public Pagamento()
    {
        valor = new Valor();
        identificador = new NI();
    }
    
    public final Valor getValor()
    {
        return valor;
    }
    
    public final NI getIdentificador()
    {
        return identificador;
    }

    /** Paid for the holder himself. */
    public static final String TIPO_TITULAR = "T";

    /** Paid for a dependent, named in dependenteOuAlimentando. */
    public static final String TIPO_DEPENDENTE = "D";

    /** Paid for an alimentando, named in dependenteOuAlimentando. */
    public static final String TIPO_ALIMENTANDO = "A";

    /** Payments whose code does not concern a person (and payments not yet classified). */
    public static final String TIPO_PADRAO = "P";

    /** Above this amount a payment is confirmed before delivery. */
    static final String VALOR_ALTO = "50.000,00";

    /**
     * Only codes from the payment code table supplied by Tabelas are accepted.
     */
    Codigo codigo = new Codigo(this, "C\u00f3digo", Tabelas.obterCodigosPagamentos());

    Alfa tipo = new Alfa(this, "Tipo");

    Alfa nomeBeneficiario = new Alfa(this, "Nome do benefici\u00e1rio", 60);

    NI niBeneficiario = new NI(this, "CPF/CNPJ do benefici\u00e1rio");

    private Alfa nitEmpregadoDomestico = new Alfa(this, "NIT do empregado dom\u00e9stico", 11);

    private Valor valorPago = new Valor(this, "Valor pago");

    private Valor parcelaNaoDedutivel = new Valor(this, "Parcela n\u00e3o dedut\u00edvel/valor reembolsado");

    private Alfa dependenteOuAlimentando = new Alfa(this, "Nome do dependente ou alimentando", 60);

    /**
     * Both references are transient, so neither is serialized: a deserialized payment has them
     * null until they are set again.
     */
    transient IdentificadorDeclaracao identificadorDeclaracao;

    transient WeakReference declaracaoRef;

    /** A payment of the declaration's Pagamentos ficha, with its checks. */
    public Pagamento(DeclaracaoIRPF declaracao)
    {
        // Runs first so that valor and identificador exist before the fields are wired.
        this();
        // The identifier is held strongly, while the declaration is reached only through
        // declaracaoRef, whose get() yields null once the declaration has been collected.
        identificadorDeclaracao = declaracao.getIdentificadorDeclaracao();
        declaracaoRef = new WeakReference(declaracao);
        // Set before the tipo observers are registered, so neither of them sees this default.
        tipo.setConteudo(TIPO_PADRAO);

        codigo.addObservador(new CodigoBeneficiarioObservador(this));
        tipo.addObservador(new PagamentoTipoObservador(this));
        tipo.addObservador(new AvisoAlimentandoObservador(this));
        nomeBeneficiario.addObservador(new ObservadorEspacosNormalizados());

        // Each validator receives the payment itself so it can look at the other fields, and its
        // message is looked up in Mensagens by key.
        codigo.addValidador(new ValidadorCodigoBranco(this, (byte) 3, Mensagens.getMensagem("pagamento_codigo_branco")));
        tipo.addValidador(new ValidadorCodigoTipoPadrao(this, (byte) 3, Mensagens.getMensagem("pagamento_tipo_branco")));
        nomeBeneficiario.addValidador(new ValidadorBeneficiario(this, (byte) 3));
        // On the same field, the generic NI check is registered before the CPF check specific to
        // beneficiaries.
        niBeneficiario.addValidador(new ValidadorNI((byte) 3));
        niBeneficiario.addValidador(new ValidadorCpfBeneficiario(this, (byte) 3));
        nitEmpregadoDomestico.addValidador(new ValidadorCodigo50(this, (byte) 3, Mensagens.getMensagem("pagamento_nit_branco")));
        nitEmpregadoDomestico.addValidador(new ValidadorNitCodigo50(this, (byte) 3, Mensagens.getMensagem("pagamento_nit_invalido")));
        dependenteOuAlimentando.addValidador(new ValidadorNomeDependenteAlimentando(this, (byte) 3));
        dependenteOuAlimentando.addValidador(new ValidadorDependenteAlimentando(this, (byte) 3));
        // valorPago carries two checks, while parcelaNaoDedutivel gets no validator of its own.
        valorPago.addValidador(new ValorPagoBrancoValidacao(this, (byte) 3));
        valorPago.addValidador(new ValorReembolsadoValidacao(this, (byte) 3));
    }

    public Codigo getCodigo()
    {
        return codigo;
    }

    public Alfa getTipo()
    {
        return tipo;
    }

    public Alfa getNomeBeneficiario()
    {
        return nomeBeneficiario;
    }

    public NI getNiBeneficiario()
    {
        return niBeneficiario;
    }

    public Alfa getNitEmpregadoDomestico()
    {
        return nitEmpregadoDomestico;
    }

    public Valor getValorPago()
    {
        return valorPago;
    }

    public Valor getParcelaNaoDedutivel()
    {
        return parcelaNaoDedutivel;
    }

    public Alfa getDependenteOuAlimentando()
    {
        return dependenteOuAlimentando;
    }

    /** A payment with no value typed; its default type alone does not count. */
    @Override
    public boolean isVazio()
    {
        // tipo, valor and identificador are left out, and each && stops at the first filled field.
        return codigo.isVazio() && nomeBeneficiario.isVazio() && niBeneficiario.isVazio() && nitEmpregadoDomestico.isVazio()
                && valorPago.isVazio() && parcelaNaoDedutivel.isVazio() && dependenteOuAlimentando.isVazio();
    }

    public String getClasseFicha()
    {
        return "serpro.ppgd.irpf.gui.pagamentos.PainelPagamentosLista";
    }

    public String getNomeAba()
    {
        // Returns null, so this ficha supplies no tab name.
        return null;
    }
}
